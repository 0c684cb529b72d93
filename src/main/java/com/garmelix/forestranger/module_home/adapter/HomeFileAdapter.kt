/*
 * Binds HomeFileBean rows that show a release time and a title, with load-more support. convert
 * reads the term stored by updateSearchContent. When the term is set, the title goes through
 * matcherSearchTitle with a red colour and the term; otherwise the plain title is shown. Each call
 * to updateSearchContent rebinds every row, so a new term takes effect at once.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class HomeFileAdapter(data: List<HomeFileBean>) :
    BaseQuickAdapter<HomeFileBean, BaseViewHolder>(R.layout.item_home_file, data as MutableList<HomeFileBean>), LoadMoreModule {
    private var searchContent: String? = null//搜索内容

    override fun convert(helper: BaseViewHolder, item: HomeFileBean) {
        helper.setText(R.id.tvTime, item.releaseTime)
        // StringUtils.isEmpty decides between the plain title and the highlighted title built from
        // the stored term.
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvTitle, item.title)
        } else {
            helper.setText(R.id.tvTitle, matcherSearchTitle(Color.parseColor("#F71F1F"), item.title, searchContent))
        }
    }


    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }

    /**
     * Maps the codes "0" through "4" to fixed category labels; any other code, such as "5", falls
     * through the when and returns an empty string.
     */
    private fun formatType(type: String): String {
        when (type) {
            "0" -> {
                return "法律"
            }
            "1" -> {
                return "法规"
            }
            "2" -> {
                return "规章"
            }
            "3" -> {
                return "规范性文件"
            }
            "4" -> {
                return "标准"
            }
        }
        return ""
    }
}
