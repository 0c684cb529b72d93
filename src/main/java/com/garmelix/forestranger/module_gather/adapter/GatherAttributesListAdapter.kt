/*
 * Binds each top-level attribute row by setting its title and expand flag, and, when the row has
 * sub-attributes, filling a nested list through a new sub-adapter. The edit listener given to this
 * adapter is passed to each sub-adapter it creates. Tapping the row header toggles the item's
 * expand flag and pushes it straight into the binding.
 */
package com.garmelix.forestranger.module_gather.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_gather.GatherAttributeEditListener
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.bean.GatherAttributesListBean
import com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeBinding

class GatherAttributesListAdapter(private val mActivity: Activity, private val mEditListener: GatherAttributeEditListener) :
    BaseQuickAdapter<GatherAttributesListBean, BaseDataBindingHolder<ItemGatherDetailAttributeBinding>>(R.layout.item_gather_detail_attribute), LoadMoreModule {

    /**
     * Runs for each bound row and may run again on a recycled holder with a different item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemGatherDetailAttributeBinding>, item: GatherAttributesListBean) {
        holder.dataBinding?.run {
            title = item.title
            expandStatus = item.expandStatus
            // A null list and an empty list both give false, matching the guard below that skips
            // nested setup.
            hasSub = !(item.subAttributes.isNullOrEmpty())
            item.subAttributes?.apply {
                if (isNotEmpty()) {
                    val layoutManager = LinearLayoutManager(mActivity)
                    holder.dataBinding?.recyclerView?.layoutManager = layoutManager
                    // The inner list does not join its parent in nested scrolling.
                    holder.dataBinding?.recyclerView?.isNestedScrollingEnabled = false
                    val linearDecoration: LinearItemDecoration = LinearItemDecoration.Builder(mActivity).setSpan(R.dimen.d_dp_05)
                        .setLeftPadding(R.dimen.d_dp_10).setRightPadding(R.dimen.d_dp_10).setColorResource(R.color.c_d7d7d7)
                        .setShowLastLine(false).build()
                    // Recycled holders already carry the divider; add it only once
                    holder.dataBinding?.recyclerView?.let {
                        if (it.itemDecorationCount == 0) it.addItemDecoration(linearDecoration)
                    }
                    // A fresh sub-adapter is created on each bind, replacing whatever adapter the
                    // recycled holder's list had.
                    val subAdapter = GatherAttributesSubListAdapter(mActivity, mEditListener)
                    holder.dataBinding?.recyclerView?.adapter = subAdapter
                    subAdapter.setList(item.subAttributes)
                }
            }

            layoutParent.clickNoRepeat {
                // The change is made on the bean itself, so it lasts across rebinds; 0 becomes 1,
                // and any other value becomes 0.
                item.expandStatus = if (item.expandStatus == 0) 1 else 0
                holder.dataBinding!!.expandStatus = item.expandStatus
            }
            // Applies the binding values now instead of on the next frame, so the row shows them
            // before layout.
            executePendingBindings()
        }
    }
}
