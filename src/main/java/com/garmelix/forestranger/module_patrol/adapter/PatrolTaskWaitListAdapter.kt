/*
 * Binds each PatrolTaskListBean into a data-bound waiting-list row and passes no extra variables.
 * PatrolTaskListAdapter uses the same bean type but also passes listType. LoadMoreModule gives the
 * adapter the library's paged load-more support.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskWaitlistBinding

class PatrolTaskWaitListAdapter :
    BaseQuickAdapter<PatrolTaskListBean, BaseDataBindingHolder<ItemPatrolTaskWaitlistBinding>>(
        R.layout.item_patrol_task_waitlist
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolTaskWaitlistBinding>,
        item: PatrolTaskListBean,
    ) {
        // If the holder carries no binding, the row is left unbound.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.setBean(item)
        }
    }
}
