/*
 * Binds each help question's title into the shared user-manual item layout. When a search term is
 * set, the title is passed through matcherSearchTitle with it and a highlight colour. The term is
 * stored on the adapter and applies to every row. updateSearchContent replaces it and rebinds all
 * rows, so every title switches between plain and highlighted text at once.
 */
package com.garmelix.forestranger.module_person.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.bean.PersonHelpQuestion
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class PersonHelpQuestionAdapter :
    BaseQuickAdapter<PersonHelpQuestion, BaseViewHolder>(R.layout.item_person_user_manual, null),
    LoadMoreModule {
    private var searchContent: String? = null

    override fun convert(helper: BaseViewHolder, item: PersonHelpQuestion) {
        // A term that StringUtils reports as empty shows the plain title.
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvTitle, item.title)
        } else {
            val spanString = matcherSearchTitle(
                Color.parseColor("#F71F1F"),
                item.title,
                searchContent
            )
            helper.setText(R.id.tvTitle, spanString)
        }
    }

    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        // A full refresh is needed because the term affects every row, not one position.
        notifyDataSetChanged()
    }
}
