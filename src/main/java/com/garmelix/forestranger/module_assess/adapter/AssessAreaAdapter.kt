/*
 * Binds each AssessLzListBean row to item_assess_area, setting its zone name and a choose flag
 * that is true only when the row's zone name equals the name held by the adapter.
 */
package com.garmelix.forestranger.module_assess.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaBinding

class AssessAreaAdapter : BaseQuickAdapter<AssessLzListBean, BaseDataBindingHolder<ItemAssessAreaBinding>>(R.layout.item_assess_area), LoadMoreModule {
    /**
     * Read for every row during convert, so a new value only shows on rows bound after it is set.
     */
    var chooseName: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemAssessAreaBinding>, item: AssessLzListBean) {
        holder.dataBinding?.apply {
            // A null or empty chooseName marks no row, so two empty names never count as a match.
            choose = if (!chooseName.isNullOrEmpty()) {
                !item.zoneName.isNullOrEmpty() && chooseName == item.zoneName
            } else {
                false
            }
            name = item.zoneName
        }
    }
}
