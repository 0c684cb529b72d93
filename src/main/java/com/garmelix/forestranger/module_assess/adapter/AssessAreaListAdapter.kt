/*
 * Binds AssessAreaListBean rows into item_assess_area_list, giving each row its bean plus one
 * status value shared by the whole adapter.
 */
package com.garmelix.forestranger.module_assess.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaListBinding

class AssessAreaListAdapter : BaseQuickAdapter<AssessAreaListBean, BaseDataBindingHolder<ItemAssessAreaListBinding>>(
    R.layout.item_assess_area_list), LoadMoreModule {
    /**
     * Null until set from outside; every row gets the same value on bind.
     */
    var areaStatus: Int? = null
    override fun convert(holder: BaseDataBindingHolder<ItemAssessAreaListBinding>, item: AssessAreaListBean) {
        holder.dataBinding?.apply {
            // The qualified this is needed because inside apply a bare areaStatus would resolve to
            // the binding's own variable and copy it onto itself.
            areaStatus = this@AssessAreaListAdapter.areaStatus
            bean = item
        }
    }
}
