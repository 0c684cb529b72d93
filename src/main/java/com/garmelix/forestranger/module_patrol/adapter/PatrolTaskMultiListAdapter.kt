/*
 * Binds each PatrolTaskMultiBean into a data-bound row and also passes the row's own position, so
 * the layout can use it. LoadMoreModule gives the adapter the library's paged load-more support.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskMultilistBinding

class PatrolTaskMultiListAdapter :
    BaseQuickAdapter<PatrolTaskMultiBean, BaseDataBindingHolder<ItemPatrolTaskMultilistBinding>>(
        R.layout.item_patrol_task_multilist
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolTaskMultilistBinding>,
        item: PatrolTaskMultiBean,
    ) {
        if (holder.dataBinding != null) {
            // The position is read once at bind time. If items move without a rebind, the row
            // keeps showing its old position.
            holder.dataBinding!!.setPosition(holder.layoutPosition)
            holder.dataBinding!!.setBean(item)
        }
    }
}
