/*
 * Binds each PatrolInfoBean into a data-bound list row and hands every row the same personType, so
 * the row layout can vary by it. LoadMoreModule gives the adapter the library's paged load-more
 * support.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolInfoBean
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolInfoListBinding

class PatrolInfoListAdapter(personType: Int) :
    BaseQuickAdapter<PatrolInfoBean, BaseDataBindingHolder<ItemPatrolInfoListBinding>>(
        R.layout.item_patrol_info_list
    ),
    LoadMoreModule {

    /**
     * Mutable, but only rows bound after a change see the new value; rows already on screen keep
     * the old one until they are rebound.
     */
    var personType: Int = personType

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolInfoListBinding>,
        item: PatrolInfoBean,
    ) {
        // If the holder carries no binding, the row is left unbound.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.setPersonType(personType)
            holder.dataBinding!!.setBean(item)
        }
    }
}
