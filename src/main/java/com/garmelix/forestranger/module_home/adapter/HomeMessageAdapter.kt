/*
 * Binds HomeMessage rows with load-more support and an edit mode for selecting messages. convert
 * shows or hides the checkbox from editStatus, marks unreceived messages with a new icon, and
 * fills in the time, source type, message type and title. The title is highlighted when a search
 * term is stored. editStatus is only read during binding, so a caller must trigger a rebind after
 * changing it.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.Color
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeMessage
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class HomeMessageAdapter(data: List<HomeMessage>) :
    BaseQuickAdapter<HomeMessage, BaseViewHolder>(R.layout.item_home_message, data as MutableList<HomeMessage>), LoadMoreModule {
    private var searchContent: String? = null//搜索内容

    /**
     * Setting this flag does not notify the adapter; rows pick up the new value only on their next
     * bind.
     */
    var editStatus = false

    override fun convert(helper: BaseViewHolder, item: HomeMessage) {
        if (!editStatus) {
            helper.setGone(R.id.checkbox, true)
        } else {
            helper.setGone(R.id.checkbox, false)
            // The box is checked only when isSelect is 2, and any other value unchecks it. The
            // checked state is set only in edit mode, so outside edit mode the hidden box keeps
            // whatever it had before.
            helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelect == 2
        }

        // receiveState "1" hides the new icon; any other value shows it.
        if (item.receiveState == "1") {
            helper.setGone(R.id.ivNew, true)
        } else {
            helper.setGone(R.id.ivNew, false)
        }

        helper.setText(R.id.tvTime, item.remindTime)
        helper.setText(R.id.tvType, item.sourceTypeName)//来源类型名称
        helper.setText(R.id.tvDepart, item.messageTypeName)
        // When the term is empty the plain title is shown; otherwise matcherSearchTitle builds it
        // with a red colour and the term.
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

}
