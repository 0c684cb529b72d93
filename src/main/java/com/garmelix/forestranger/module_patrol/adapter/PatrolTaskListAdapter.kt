/*
 * Binds each PatrolTaskListBean into a data-bound row and passes one listType shared by all rows,
 * so the layout can vary by list type. LoadMoreModule gives the adapter the library's paged
 * load-more support.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskListBinding

class PatrolTaskListAdapter :
    BaseQuickAdapter<PatrolTaskListBean, BaseDataBindingHolder<ItemPatrolTaskListBinding>>(R.layout.item_patrol_task_list),
    LoadMoreModule {

    /**
     * Defaults to 0. Set it before rows are bound, because rows already shown keep the value they
     * were bound with.
     */
    var listType: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolTaskListBinding>,
        item: PatrolTaskListBean,
    ) {
        // If the holder carries no binding, the row is left unbound.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.setListType(listType)
            holder.dataBinding!!.setBean(item)
        }
    }
}
