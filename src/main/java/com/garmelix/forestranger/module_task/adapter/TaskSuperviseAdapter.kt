/*
 * Binds TaskDetailSuperviseInfoBean rows into the item_task_supervise_list layout through data
 * binding, with LoadMoreModule enabling the library's load-more footer for paged lists.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskDetailSuperviseInfoBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskSuperviseListBinding

class TaskSuperviseAdapter : BaseQuickAdapter<TaskDetailSuperviseInfoBean, BaseDataBindingHolder<ItemTaskSuperviseListBinding>>(R.layout.item_task_supervise_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTaskSuperviseListBinding>, item: TaskDetailSuperviseInfoBean) {
        // A null binding, or one of another type, is skipped without error, so the row keeps its
        // inflated layout and shows no data.
        holder.dataBinding?.let {
            (it as? ItemTaskSuperviseListBinding)?.bean = item
        }
    }
}
