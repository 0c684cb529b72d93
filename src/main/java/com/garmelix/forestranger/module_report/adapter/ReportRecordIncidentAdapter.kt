/*
 * Binds incident records into list rows with a type name, a colour-coded status badge, district,
 * detail address and find time. formatType turns type codes into names using two lists matched by
 * index, which callers set or which are filled from ReportInfoUtil on first use.
 */
package com.garmelix.forestranger.module_report.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportEventBean
import com.garmelix.forestranger.module_report.util.ReportInfoUtil

class ReportRecordIncidentAdapter(data: List<ReportEventBean>) :
    BaseQuickAdapter<ReportEventBean, BaseViewHolder>(R.layout.item_report_record_incident, data as MutableList<ReportEventBean>),
    LoadMoreModule {

    /**
     * Display names matched to typeCode by index, so typeValue[j] is the name for typeCode[j].
     */
    private var typeValue = mutableListOf<String>()
    private var typeCode = mutableListOf<String>()

    override fun convert(helper: BaseViewHolder, item: ReportEventBean) {
        helper.setText(
            R.id.tvTitle,
            item.type?.let { formatType(it) }
        )
        // Rows are recycled, so the badge is shown again before the status check; otherwise a row
        // hidden for an unknown status would stay hidden when reused.
        helper.setGone(R.id.tvStatus, false)
        when (item.status) {
            "1" -> {
                helper.setText(R.id.tvStatus, "待接收")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#F6AD34"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_yellow_bg_3)
            }
            "2" -> {
                helper.setText(R.id.tvStatus, "待处置")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#1FAB64"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_green_bg_3)
            }
            "3" -> {
                helper.setText(R.id.tvStatus, "已处置")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#EA2222"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_red_bg_3)
            }
            else -> {
                // Any other status, null included, hides the badge.
                helper.setGone(R.id.tvStatus, true)
            }
        }
        helper.setText(R.id.tvAddress, item.districtName)
        helper.setText(R.id.tvAddressName, item.detailAddress)
        helper.setText(R.id.tvTime, item.findTime)
    }

    /**
     * Stores the caller's list itself, so later changes on either side are shared.
     */
    fun setTypeValue(typeValue: MutableList<String>) {
        this.typeValue = typeValue
    }

    fun setTypeCode(typeCode: MutableList<String>) {
        this.typeCode = typeCode
    }

    /**
     * Maps an incident type code to its display name, loading the default lists when no codes are set.
     */
    fun formatType(type: String): String {
        // Defaults load only while typeCode is empty; a non-empty list set by the caller is used
        // as given.
        if (typeCode.isNullOrEmpty()) {
            typeValue.addAll(ReportInfoUtil.getIncidentType())
            typeCode.addAll(ReportInfoUtil.getIncidentTypeCode())
        }

        // First match wins. With codes ["a","b"] and type "b", j is 1 and typeValue[1] is
        // returned; an unknown code returns an empty string.
        for (j in typeCode.indices) {
            if (type == typeCode[j]) {
                return typeValue[j]
            }
        }
        return ""
    }

}
