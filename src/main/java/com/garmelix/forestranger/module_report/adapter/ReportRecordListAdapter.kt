/*
 * Shows exception records in list rows through data binding. The exception type passed to the
 * constructor is given to every row's binding together with that row's bean, so one layout can
 * present several exception types.
 */
package com.garmelix.forestranger.module_report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.databinding.ItemReportRecordListBinding

class ReportRecordListAdapter(exceptionType: Int?) :
    BaseQuickAdapter<ExceptionInfoBean, BaseDataBindingHolder<ItemReportRecordListBinding>>(R.layout.item_report_record_list),
    LoadMoreModule {

    private var mExceptionType: Int? = null

    init {
        this.mExceptionType = exceptionType
    }

    /**
     * When a row has no binding, it is left unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemReportRecordListBinding>, item: ExceptionInfoBean) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.exceptionType = mExceptionType
            holder.dataBinding!!.bean = item
        }
    }

}
