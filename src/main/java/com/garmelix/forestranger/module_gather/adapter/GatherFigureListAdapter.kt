/*
 * Binds each GatherFigureListBean to the item_figure_list layout through its data-binding variable
 * bean. LoadMoreModule adds the base adapter's load-more support.
 */
package com.garmelix.forestranger.module_gather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean
import com.garmelix.forestranger.module_gather.databinding.ItemFigureListBinding

class GatherFigureListAdapter :
    BaseQuickAdapter<GatherFigureListBean, BaseDataBindingHolder<ItemFigureListBinding>>(R.layout.item_figure_list),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFigureListBinding>,
        item: GatherFigureListBean
    ) {
        holder.dataBinding?.apply {
            bean = item
            // Applies the bound bean at once, so a recycled row does not show the previous item.
            executePendingBindings()
        }
    }

}
