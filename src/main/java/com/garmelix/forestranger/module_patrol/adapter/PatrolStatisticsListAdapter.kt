/*
 * Binds each PatrolStatisticsListBean into a data-bound row, along with the fixed mPatrolType and
 * a flag marking the final row. LoadMoreModule gives the adapter the library's paged load-more
 * support.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolStatisticsListBinding

class PatrolStatisticsListAdapter(val mPatrolType: Int) :
    BaseQuickAdapter<PatrolStatisticsListBean, BaseDataBindingHolder<ItemPatrolStatisticsListBinding>>(
        R.layout.item_patrol_statistics_list
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolStatisticsListBinding>,
        item: PatrolStatisticsListBean,
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.setPatrolType(mPatrolType)
            holder.dataBinding!!.setBean(item)
            // The flag is true only when the row's layout position equals data.size - 1. For
            // example, with 5 items only position 4 is marked. It is computed at bind time, so
            // after more items load, the old last row keeps the flag until it is rebound.
            holder.dataBinding!!.setLastView(holder.layoutPosition == data.size - 1)
        }
    }
}
