package com.garmelix.forestranger.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeAnnounce

/**
 * The search term is kept alongside HomeAnnounce rows.
 */
class HomeSearchAdapter(data: List<HomeAnnounce>) :
    BaseQuickAdapter<HomeAnnounce, BaseViewHolder>(R.layout.item_home_search_anount, data as MutableList<HomeAnnounce>), LoadMoreModule {
    private var searchContent: String? = null

    /**
     * Stores the term and rebinds every visible row through convert.
     */
    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HomeAnnounce) {

    }


}
