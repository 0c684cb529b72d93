/*
 * Binds each user-manual entry's name into its row. While a search term is set, it shows the text
 * that matcherSearchTitle builds from the name, the term and a highlight colour. The term is held
 * in the adapter. updateSearchContent swaps it and rebinds every row. This mirrors the
 * help-question adapter, which uses the same item layout.
 */
package com.garmelix.forestranger.module_person.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.bean.PersonUserManual
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

/**
 * 用户手册Adapter
 */
class PersonUserManualAdapter :
    BaseQuickAdapter<PersonUserManual, BaseViewHolder>(R.layout.item_person_user_manual, null),
    LoadMoreModule {
    private var searchContent: String? = null

    override fun convert(helper: BaseViewHolder, item: PersonUserManual) {
        // A term that StringUtils reports as empty falls back to the plain name.
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvTitle, item.name)
        } else {
            val spanString = matcherSearchTitle(
                Color.parseColor("#F71F1F"),
                item.name,
                searchContent
            )
            helper.setText(R.id.tvTitle, spanString)
        }
    }

    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        // Every row depends on the term, so all rows are rebound together.
        notifyDataSetChanged()
    }
}
