/*
 * Binds event statistics rows through data binding. Each binding gets the row's bean and a
 * lastView flag that marks the final item, so the layout can style that row differently.
 */
package com.garmelix.forestranger.module_report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import com.garmelix.forestranger.module_report.databinding.ItemReportStatisticsEventBinding

class ReportStatisticsEventAdapter :
    BaseQuickAdapter<ReportStatisticsListBean, BaseDataBindingHolder<ItemReportStatisticsEventBinding>>(R.layout.item_report_statistics_event),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemReportStatisticsEventBinding>,
        item: ReportStatisticsListBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item
            // True only for the final position. With three items, position 2 sets lastView and
            // positions 0 and 1 clear it.
            holder.dataBinding!!.lastView = holder.layoutPosition == data.size - 1
        }
    }

}
