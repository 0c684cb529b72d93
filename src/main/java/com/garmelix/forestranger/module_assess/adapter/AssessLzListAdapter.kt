/*
 * Binds AssessAreaListBean rows into item_assess_lz_list, giving each row its bean, its layout
 * position and a flag for whether its zone name equals the current zone name held by the adapter.
 */
package com.garmelix.forestranger.module_assess.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean
import com.garmelix.forestranger.module_assess.databinding.ItemAssessLzListBinding

class AssessLzListAdapter : BaseQuickAdapter<AssessAreaListBean, BaseDataBindingHolder<ItemAssessLzListBinding>>(R.layout.item_assess_lz_list),
    LoadMoreModule {
    /**
     * Compared with each row's zoneName during convert, so a change shows only on rows that are
     * rebound.
     */
    var mCuurentZoneName: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemAssessLzListBinding>, item: AssessAreaListBean) {
        holder.dataBinding?.apply {
            bean = item
            position = holder.layoutPosition
            // A null or empty current name flags no row; with the name "A", only rows whose
            // zoneName is exactly "A" are flagged.
            isCurrentArea = if (!mCuurentZoneName.isNullOrEmpty()) {
                !item.zoneName.isNullOrEmpty() && mCuurentZoneName == item.zoneName
            } else {
                false
            }
        }
    }
}
