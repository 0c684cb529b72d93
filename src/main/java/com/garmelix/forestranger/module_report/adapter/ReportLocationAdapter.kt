/*
 * Shows place search results as rows with a name and an address, and marks the row whose result is
 * flagged as selected with a check icon.
 */
package com.garmelix.forestranger.module_report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.bean.PoiSearchResult
import com.garmelix.forestranger.module_report.R

class ReportLocationAdapter :
    BaseQuickAdapter<PoiSearchResult?, BaseViewHolder>(R.layout.report_item_location_list) {

    override fun convert(holder: BaseViewHolder, item: PoiSearchResult?) {
        item?.run {

            holder.setText(R.id.tvName, name)
            holder.setText(R.id.tvAddress, address)

            // Both branches set visibility explicitly because recycled rows may still carry the
            // icon state of an earlier item.
            if (isSelect) {
                holder.setVisible(R.id.ivSelect, true)
            } else {
                holder.setVisible(R.id.ivSelect, false)
            }

        }
    }
}
