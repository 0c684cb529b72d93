/*
 * Binds each ExceptionBean into a data-binding row of a list that supports load-more paging. The
 * binding receives both the item and the row's layout position, so the layout can use either.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.ExceptionBean
import com.garmelix.forestranger.module_task.databinding.ItemExceptionListBinding

class ExceptionListAdapter :
    BaseQuickAdapter<ExceptionBean, BaseDataBindingHolder<ItemExceptionListBinding>>(R.layout.item_exception_list),
    LoadMoreModule {

    override fun convert(holder:BaseDataBindingHolder<ItemExceptionListBinding>,item: ExceptionBean) {
        // If the holder has no binding, the row is left unbound and nothing is set.
        if (holder.dataBinding != null) {
            holder.dataBinding!!.position = holder.layoutPosition
            holder.dataBinding!!.bean =item
        }
    }
}
