/*
 * Binds each `FivePolicyFileBean` to its data-binding row by setting it as the layout's bean;
 * `LoadMoreModule` adds paged loading at the end of the list.
 */
package com.garmelix.forestranger.module_contact.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean
import com.garmelix.forestranger.module_contact.databinding.ItemFivePolicyfileBinding

class FivePolicyListAdapter: BaseQuickAdapter<FivePolicyFileBean, BaseDataBindingHolder<ItemFivePolicyfileBinding>>(R.layout.item_five_policyfile),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemFivePolicyfileBinding>, item: FivePolicyFileBean) {
        // If the layout produced no binding, the row is left unbound.
        if (holder.dataBinding == null) return
        holder.dataBinding?.run {
            bean = item
            // Applying the binding at once keeps a recycled row from showing the previous file's
            // data.
            executePendingBindings()
        }
    }
}
