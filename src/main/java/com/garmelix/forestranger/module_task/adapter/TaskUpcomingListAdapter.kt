/*
 * Binds TaskBean rows into the item_task_upcoming_list layout by setting only the bean variable,
 * with LoadMoreModule supporting paged loading.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskUpcomingListBinding

class TaskUpcomingListAdapter : BaseQuickAdapter<TaskBean, BaseDataBindingHolder<ItemTaskUpcomingListBinding>>(R.layout.item_task_upcoming_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTaskUpcomingListBinding>, item: TaskBean) {
        // Only the bean is passed to the layout, so any position-based display has to come from
        // the bean itself.
        holder.dataBinding?.let {
            (it as? ItemTaskUpcomingListBinding)?.bean = item
        }
    }
}
