/*
 * Fills each to-do task row through a plain view holder. It sets text fields from
 * PatrolTaskInfoData and picks a status icon from the status code. Unlike the other adapters here,
 * it uses no data binding and no load-more module, and it accepts null items.
 */
package com.garmelix.forestranger.module_patrol.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import com.garmelix.forestranger.module_patrol.util.PatrolTaskUtil

/**
 * Description: 待办任务
 */
class PatrolTaskAdapter : BaseQuickAdapter<PatrolTaskInfoData?, BaseViewHolder>(R.layout.item_patrol_task_list_undone) {
    override fun convert(holder: BaseViewHolder, item: PatrolTaskInfoData?) {
        // A null item is skipped, so the recycled row keeps whatever it showed before.
        if (item == null) return
        // Null text fields become empty strings, so a recycled row never keeps the previous item's
        // text.
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvTaskTypeValue, PatrolTaskUtil.getCodeOrText(item.taskType))
        holder.setText(R.id.tvTime, item.startTime ?: "")
        holder.setText(R.id.tvTaskNameValue, item.createPersonName ?: "")
        // Status "1", "2" and "3" choose the undone, doing and done icons. Any other value, null
        // included, falls back to the undone icon, so the icon is always reset on reuse.
        when (item.status) {
            "1" -> {
                holder.setImageResource(R.id.ivStatus, R.mipmap.ic_patrol_task_info_undone)
            }
            "2" -> {
                holder.setImageResource(R.id.ivStatus, R.mipmap.ic_patrol_task_info_doing)
            }
            "3" -> {
                holder.setImageResource(R.id.ivStatus, R.mipmap.ic_patrol_task_info_done)
            }
            else -> {
                holder.setImageResource(R.id.ivStatus, R.mipmap.ic_patrol_task_info_undone)
            }
        }
    }
}
