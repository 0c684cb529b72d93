/*
 * Binds each TaskBean into a data-binding row of a load-more list; the adapter itself sets only
 * the bean variable on the binding.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskListBinding

class TaskListAdapter :
    BaseQuickAdapter<TaskBean, BaseDataBindingHolder<ItemTaskListBinding>>(R.layout.item_task_list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemTaskListBinding>, item: TaskBean) {
        // A missing binding leaves the row unbound.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item

        }
    }

}
