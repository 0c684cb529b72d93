/*
 * Binds HomeAnnounce search results with load-more support. The title always goes through
 * matcherSearchTitle with a red colour and the stored term, even when that term is null, because
 * there is no empty-term branch. The publish time falls back to an empty string.
 * updateSearchContent replaces the term and rebinds every row so the titles reflect it.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeAnnounce
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class HomeSearchAdapter(data: List<HomeAnnounce>) :
    BaseQuickAdapter<HomeAnnounce, BaseViewHolder>(R.layout.item_home_search_anount, data as MutableList<HomeAnnounce>), LoadMoreModule {
    private var searchContent: String? = null

    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }

    /**
     * The title with the search term in red, and the publish time.
     */
    override fun convert(helper: BaseViewHolder, item: HomeAnnounce) {
        helper.setText(R.id.tvTitle, matcherSearchTitle(Color.parseColor("#F71F1F"), item.noticeTitle, searchContent))
        helper.setText(R.id.tvTime, item.publishTime ?: "")
    }


}
