/*
 * Binds each PatrolTaskBean row of the patrol list into the item_task_patrol_list layout through
 * data binding, handing the layout the row's position as well as the bean; LoadMoreModule adds the
 * library's load-more support for paged lists.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.PatrolTaskBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskPatrolListBinding

class TaskPatrolListAdapter : BaseQuickAdapter<PatrolTaskBean, BaseDataBindingHolder<ItemTaskPatrolListBinding>>(R.layout.item_task_patrol_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTaskPatrolListBinding>, item: PatrolTaskBean) {
        // A null binding, or one of another type, leaves the row unbound; layoutPosition is the
        // RecyclerView position read at bind time, so it counts any header views added to the
        // adapter.
        holder.dataBinding?.let {
            (it as? ItemTaskPatrolListBinding)?.position = holder.layoutPosition
            (it as? ItemTaskPatrolListBinding)?.bean = item
        }
    }
}
