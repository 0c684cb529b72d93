/*
 * Binds each handling record into a list row. When the record carries attached files, it also
 * builds a nested vertical list inside that row and shows them through
 * ReportExceptionHandleFileAdapter. The row's data-binding variables receive the record itself and
 * a flag that turns on the dashed separator line.
 */
package com.garmelix.forestranger.module_report.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.HandleInfoBean
import com.garmelix.forestranger.module_report.databinding.ItemReportExceptionHandleBinding

class ReportExceptionHandleAdapter(var mContext: Context) : BaseQuickAdapter<HandleInfoBean, BaseDataBindingHolder<ItemReportExceptionHandleBinding>>(R.layout.item_report_exception_handle) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemReportExceptionHandleBinding>,
        item: HandleInfoBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding?.bean = item
            if (!item.fileList.isNullOrEmpty()) {
                holder.dataBinding?.fileRecyclerView?.layoutManager = LinearLayoutManager(mContext)
                // Turning off nested scrolling lets the inner file list take the height of its
                // content and scroll along with the outer list, so the two lists do not compete
                // for the same scroll gestures.
                holder.dataBinding?.fileRecyclerView?.isNestedScrollingEnabled = false
                var exceptionHandleAdapter = ReportExceptionHandleFileAdapter(context)
                holder.dataBinding?.fileRecyclerView?.adapter = exceptionHandleAdapter
                exceptionHandleAdapter.setList(item.fileList)
            }
            holder.dataBinding?.showDashLine = true
        }
    }
}
