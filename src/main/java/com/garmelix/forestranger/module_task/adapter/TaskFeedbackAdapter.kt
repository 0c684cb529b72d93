/*
 * Renders feedback entries and, for entries with attached files, builds a nested vertical file
 * list inside each row. The activity given at construction is kept and passed to each nested
 * TaskFileAdapter and to its layout manager. Rows whose file list is null or empty hide the
 * evidence section instead.
 */
package com.garmelix.forestranger.module_task.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskDetailFeedbackInfoBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskFeedbackListBinding

class TaskFeedbackAdapter(activity: Activity) : BaseQuickAdapter<TaskDetailFeedbackInfoBean, BaseDataBindingHolder<ItemTaskFeedbackListBinding>>(R.layout.item_task_feedback_list),
    LoadMoreModule {
    var mActivity: Activity = activity
    override fun convert(holder:BaseDataBindingHolder<ItemTaskFeedbackListBinding>,item: TaskDetailFeedbackInfoBean) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean =item
            val fileList = item.fileList
            // Visibility is set in both branches because a recycled row may still carry the state
            // of an earlier item.
            if (fileList== null||fileList.isEmpty()) {
                holder.dataBinding!!.layoutEvidence.visibility = View.GONE
            } else {
                holder.dataBinding!!.layoutEvidence.visibility = View.VISIBLE
                // A new nested adapter and layout manager are created on every bind, so a recycled
                // row never keeps the previous item's files.
                val taskFileAdapter = TaskFileAdapter(mActivity)
                holder.dataBinding!!.rlvEvidence.layoutManager = LinearLayoutManager(mActivity)
                holder.dataBinding!!.rlvEvidence.adapter= taskFileAdapter
                taskFileAdapter.setList(item.fileList)
            }
        }
    }

}
