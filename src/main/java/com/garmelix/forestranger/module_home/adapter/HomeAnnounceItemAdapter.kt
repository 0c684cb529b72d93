/*
 * Binds each NoticeBean into a row of the announcement list and supports load-more through
 * LoadMoreModule. convert first picks which status view shows from needReceipt. It then sets the
 * unread dot and the receipt badge from receiptState, and fills in the title and time last.
 * updateSearchContent stores a search term and redraws every row.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_home.R

class HomeAnnounceItemAdapter(data: MutableList<NoticeBean>) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_home_announce_list, data), LoadMoreModule {
    private var searchContent: String? = null
    override fun convert(helper: BaseViewHolder, item: NoticeBean) {
        // needReceipt 1 shows tvType and hides tvStatus; any other value does the reverse, so each
        // row shows exactly one of the two views.
        when (item.needReceipt) {
            1 -> {
                helper.setGone(R.id.tvType, false)
                helper.setGone(R.id.tvStatus, true)
            }
            else -> {
                helper.setGone(R.id.tvType, true)
                helper.setGone(R.id.tvStatus, false)
            }
        }
        //0；未读，1：已读，未回执；2：已回执；
        when (item.receiptState) {
            0 -> {
                helper.setGone(R.id.readDot, false)
                helper.setText(R.id.tvType, "未回执")
                helper.setTextColor(R.id.tvType, Color.parseColor("#F6AD34"))
                helper.setBackgroundResource(R.id.tvType, R.drawable.shape_status_yellow_bg_3)
            }
            1 -> {
                helper.setGone(R.id.readDot, true)
                helper.setText(R.id.tvType, "未回执")
                helper.setTextColor(R.id.tvType, Color.parseColor("#F6AD34"))
                helper.setBackgroundResource(R.id.tvType, R.drawable.shape_status_yellow_bg_3)
            }
            2 -> {
                helper.setGone(R.id.readDot, true)
                helper.setText(R.id.tvType, "已回执")
                helper.setTextColor(R.id.tvType, Color.parseColor("#1FAB64"))
                helper.setBackgroundResource(R.id.tvType, R.drawable.shape_status_green_bg_3)
            }
            else -> {
                helper.setGone(R.id.readDot, true)
                helper.setText(R.id.tvType, "未回执")
                helper.setTextColor(R.id.tvType, Color.parseColor("#F6AD34"))
                helper.setBackgroundResource(R.id.tvType, R.drawable.shape_status_yellow_bg_3)
            }
        }
        // A null title or time becomes an empty string, so a recycled row never shows the previous
        // item's text.
        helper.setText(R.id.tvTitle, item.title ?: "")
        helper.setText(R.id.tvTime, item.releaseTime ?: "")

    }


    /**
     * notifyDataSetChanged rebinds every visible row, not only the ones affected by the new term.
     */
    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }


}
