/*
 * Shows fire report records in a load-more list; each row has a title, a coloured status badge,
 * the district, the detailed address and the discovery time. The title turns the record's resource
 * code into display text through two parallel lists, typeCode and typeValue, which the owner
 * supplies with setTypeCode and setTypeValue before rows bind. Status codes "1" to "6" each pick
 * their own label, text colour and background, and any other or missing status hides the badge.
 */
package com.garmelix.forestranger.module_report.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportFireBean

/**
 * The constructor's list is only cast to MutableList, not copied, before it is passed to
 * BaseQuickAdapter, so a list that is not actually mutable would fail on later changes.
 */
class ReportRecordFireAdapter(data: List<ReportFireBean>?) : BaseQuickAdapter<ReportFireBean, BaseViewHolder>(
    R.layout.item_report_record_fire,  data as MutableList<ReportFireBean>?),
    LoadMoreModule {

    /**
     * typeValue[x] is the display text for typeCode[x]. Both lists start empty, so every title
     * stays blank until they are set.
     */
    private var typeValue: List<String> = ArrayList()
    private var typeCode: List<String> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: ReportFireBean) {

        // With no resource the let yields null for the text; a code that is not in typeCode yields
        // an empty string.
        helper.setText(R.id.tvTitle, item.resource?.let { formatType(it) })

        // If status is null, the trailing elvis hides the badge. Otherwise setGone(false) first
        // makes the badge visible, since a recycled row may have left it hidden, and then the code
        // is matched.
        item.status?.let {
            helper.setGone(R.id.tvStatus, false)
            when(it){
                "1" ->{
                    helper.setText(R.id.tvStatus, "待接警")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#F6AD34"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_yellow_bg_3)
                }
                "2" ->{
                    helper.setText(R.id.tvStatus, "待核实")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#3DBEF8"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_blue_bg_3)
                }
                "3" ->{
                    helper.setText(R.id.tvStatus, "待处置")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#11D6C2"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_light_bg_3)
                }
                "4" ->{
                    helper.setText(R.id.tvStatus, "处置中")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#1FAB64"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_green_bg_3)
                }
                "5" ->{
                    helper.setText(R.id.tvStatus, "已处置")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#EA2222"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_red_bg_3)
                }
                "6" ->{
                    helper.setText(R.id.tvStatus, "误报")
                    helper.setTextColor(R.id.tvStatus, Color.parseColor("#BBBBBB"))
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_gray_bg_3)
                }
                else ->{
                    // Any unlisted status code hides the badge again.
                    helper.setGone(R.id.tvStatus, true)
                }
            }
        }?:helper.setGone(R.id.tvStatus, true)

        helper.setText(R.id.tvAddress, item.districtName)
        helper.setText(R.id.tvAddressName, item.detailAddress)
        helper.setText(R.id.tvTime, item.findTime)

    }

    fun setTypeValue(typeValue: List<String>) {
        this.typeValue = typeValue
    }

    fun setTypeCode(typeCode: List<String>) {
        this.typeCode = typeCode
    }

    /**
     * Linear search that returns the value at the first matching index. For example, codes
     * ["1","2"] with values ["A","B"] turn "2" into "B". typeValue must be at least as long as the
     * matching index in typeCode, or the lookup throws.
     */
    fun formatType(type: String): String {
        for (x in typeCode.indices) {
            if (type == typeCode[x]) {
                return typeValue[x]
            }
        }
        return ""
    }


}
