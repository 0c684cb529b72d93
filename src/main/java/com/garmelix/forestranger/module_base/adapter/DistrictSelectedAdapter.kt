/*
 * Binds each district row for BaseQuickAdapter. It draws connector lines between neighbouring
 * rows, shows a dot or a circle depending on item type, and highlights rows of type 1 or rows
 * marked currentOperate.
 */
package com.garmelix.forestranger.module_base.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.DistrictSelectedBean

class DistrictSelectedAdapter(context: Context) :
    BaseQuickAdapter<DistrictSelectedBean, BaseViewHolder>(
        R.layout.item_district_selected_layout, null
    ) {
    override fun convert(helper: BaseViewHolder, item: DistrictSelectedBean) {
        helper.setText(R.id.district_nameTv, item.name)
            .setTextColor(
                R.id.district_nameTv, if (item.itemType == 1 || item.currentOperate) {
                    context.resources.getColor(R.color.c_FF7C00)
                } else {
                    context.resources.getColor(R.color.c_333333)
                }
            )
            .setVisible(R.id.district_topLine, helper.layoutPosition != 0)
            .setVisible(
                R.id.district_bottomLine,
                (data==null || data.size - 1 != helper.layoutPosition)
            )
            .setVisible(R.id.district_dot, item.itemType != 1)
            .setVisible(R.id.district_dotCircle, item.itemType == 1)
            .setVisible(
                R.id.district_arrow,
                (item.itemType != 1 && helper.layoutPosition != 0)
            )
    }
}
