/*
 * Binds each exception record into a plain list row by handing the whole record to the row's
 * data-binding variable, so the layout decides which fields appear. Implementing LoadMoreModule
 * turns on the adapter library's load-more support for this list.
 */
package com.garmelix.forestranger.module_report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.databinding.ItemReportListBinding

class ReportListAdapter :
    BaseQuickAdapter<ExceptionInfoBean, BaseDataBindingHolder<ItemReportListBinding>>(
        R.layout.item_report_list
    ),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemReportListBinding>,
        item: ExceptionInfoBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item
        }
    }
}
