/*
 * Lists tasks in a load-more list, shows a colored status badge for each, and highlights the
 * current search text inside each title. The search text is kept in the adapter.
 * updateSearchContent replaces it and rebinds all rows, so the highlighting follows the latest
 * search.
 */
package com.garmelix.forestranger.module_task.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskIndex
import com.garmelix.forestranger.module_task.util.TaskUtil
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

/**
 * 任务列表
 */
class TaskIndexAdapter(data: List<TaskIndex>) :
    BaseQuickAdapter<TaskIndex, BaseViewHolder>(
        R.layout.item_task_index,
        data as MutableList<TaskIndex>
    ), LoadMoreModule {

    /**
     * Null or empty means no highlighting; it changes only through updateSearchContent.
     */
    private var searchContent: String? = null

    override fun convert(helper: BaseViewHolder, item: TaskIndex) {

        // Without search text the plain title is shown; otherwise matcherSearchTitle marks matches
        // in red (#F71F1F).
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvTitle, item.title)
        } else {
            val string =
                matcherSearchTitle(
                    Color.parseColor("#F71F1F"),
                    item.title,
                    searchContent
                )
            helper.setText(R.id.tvTitle, string)

        }

        // The badge is shown first because a recycled row may have been hidden by the else branch
        // below.
        helper.setGone(R.id.tvStatus, false)
        // Status codes arrive as strings: "1" pending, "2" in progress, "3" done. Any other value,
        // including null, hides the badge.
        when (item.status) {
            "1" -> {
                helper.setText(R.id.tvStatus, "待执行")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#F6AD34"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_yellow_bg_3)
            }
            "2" -> {
                helper.setText(R.id.tvStatus, "执行中")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#1FAB64"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_green_bg_3)
            }
            "3" -> {
                helper.setText(R.id.tvStatus, "已完成")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#EA2222"))
                helper.setBackgroundResource(R.id.tvStatus, R.drawable.shape_status_red_bg_3)
            }
            else -> {
                helper.setGone(R.id.tvStatus, true)
            }
        }
        // A null creator or start time is shown as empty text.
        helper.setText(R.id.tvType, TaskUtil.getCodeOrText(item.taskType))
        helper.setText(R.id.tvCreator, item.createPersonName ?: "")
        helper.setText(R.id.tvTime, item.startTime ?: "")

    }

    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        // Every row is rebound, since any title may gain or lose highlighting.
        notifyDataSetChanged()
    }
}
