/*
 * Renders task execution entries as data-binding rows in a load-more list. A tap on the area text
 * opens a popup, anchored to that text, that shows the item's responsibility area. The binding
 * also receives the row's layout position.
 */
package com.garmelix.forestranger.module_task.adapter

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskDepartmentExecuteListBinding

class TaskDepartmentExecuteAdapter :
    BaseQuickAdapter<TaskDetailExecuteInfoBean, BaseDataBindingHolder<ItemTaskDepartmentExecuteListBinding>>(R.layout.item_task_department_execute_list),
    LoadMoreModule {

    override fun convert(holder:BaseDataBindingHolder<ItemTaskDepartmentExecuteListBinding>,item: TaskDetailExecuteInfoBean) {
        if (holder.dataBinding != null) {
            // The listener is set again on every bind, replacing the previous one, so a recycled
            // row always shows the area of the item now bound to it.
            holder.dataBinding!!.tvArea.clickNoRepeat {
                PopWindowUtil.showTopTextView(holder.dataBinding!!.tvArea,item.responsibilityArea, 0)
            }
            holder.dataBinding!!.position = holder.layoutPosition
            holder.dataBinding!!.bean =item        }
    }
}
