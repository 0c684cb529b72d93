/*
 * Binds HomeNews rows that show a release time, a title that is highlighted when a search term is
 * stored, and an optional thumbnail. The thumbnail view is hidden when filePath is null or empty.
 * Otherwise it is shown and loaded through BindingAdapterUtil.loadImage from the file-preview base
 * URL plus filePath, with a list default drawable as the placeholder. updateSearchContent stores
 * the term and rebinds every row.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.BindingAdapterUtil
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class HomeNewsAdapter(data: List<HomeNews>) :
    BaseQuickAdapter<HomeNews, BaseViewHolder>(R.layout.item_home_news, data as MutableList<HomeNews>), LoadMoreModule {
    private var searchContent: String? = null//搜索内容

    override fun convert(helper: BaseViewHolder, item: HomeNews) {
        helper.setText(R.id.tvTime, item.releaseTime)
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvTitle, item.title)
        } else {
            helper.setText(R.id.tvTitle, matcherSearchTitle(Color.parseColor("#F71F1F"), item.title, searchContent))
        }
        if (item.filePath.isNullOrEmpty()) {//如果关联图片为空，隐藏关联图片view
            helper.setGone(R.id.ivUrl, true)
        } else {
            // Visibility is reset in both directions on each bind, so a recycled row that had
            // hidden the image shows it again. If the default drawable cannot be resolved, the
            // view stays visible but no load starts.
            helper.setGone(R.id.ivUrl, false)
            context.getDrawable(R.drawable.default_picture_list)?.let { BindingAdapterUtil.loadImage(helper.getView<ImageView>(R.id.ivUrl), Constants.BASE_URL_API_FILEPREVIEW + item.filePath, it) }
        }
    }


    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }


}
