/*
 * Shows TaskDepartmentBean items as data-binding rows in a load-more list. Unlike the sibling
 * adapters, it passes only the item to the binding, not its position.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskDepartmentListBinding

class TaskDepartmentListAdapter :
    BaseQuickAdapter<TaskDepartmentBean, BaseDataBindingHolder<ItemTaskDepartmentListBinding>>(R.layout.item_task_department_list),
    LoadMoreModule {

    override fun convert(holder:BaseDataBindingHolder<ItemTaskDepartmentListBinding>,item: TaskDepartmentBean) {
        // Rows whose holder has no binding stay empty.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean =item        }
    }
}
