/*
 * Lists district zones by name, colouring the one whose code equals selectedCode green and the
 * rest dark grey.
 */
package com.garmelix.forestranger.module_base.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean

class ZoneAdapter : BaseQuickAdapter<DistrcitZoneBean, BaseViewHolder>(R.layout.item_zone_layout) {
    var selectedCode: String? = null

    override fun convert(helper: BaseViewHolder, item: DistrcitZoneBean) {
        helper.setText(R.id.tv, item.name)
        // A null or empty selectedCode highlights no row; both branches set the colour, so a
        // recycled holder drops an old highlight.
        if (!selectedCode.isNullOrEmpty() && selectedCode == item.code) {
            helper.setTextColor(R.id.tv, Color.parseColor("#26BD70"))
        } else {
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"))
        }
    }
}
