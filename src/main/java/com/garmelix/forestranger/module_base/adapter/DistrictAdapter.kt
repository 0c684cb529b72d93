/*
 * Binds each DistrictBean to one row of item_zone_layout, with its name in the tv text view.
 */
package com.garmelix.forestranger.module_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.DistrictBean

/**
 * One row per region name in DistrictDialog.
 */
class DistrictAdapter : BaseQuickAdapter<DistrictBean, BaseViewHolder>(R.layout.item_zone_layout) {
    override fun convert(holder: BaseViewHolder, item: DistrictBean) {
        // The name is the row's only content, and no click handling is set here.
        holder.setText(R.id.tv, item.name)
    }
}
