/*
 * Binds TaskDetailReviewInfoBean rows into the item_task_review_list layout, giving every row the
 * same adapter-wide score next to its own bean, with LoadMoreModule for paging.
 */
package com.garmelix.forestranger.module_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.TaskDetailReviewInfoBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskReviewListBinding

class TaskReviewAdapter : BaseQuickAdapter<TaskDetailReviewInfoBean, BaseDataBindingHolder<ItemTaskReviewListBinding>>(R.layout.item_task_review_list), LoadMoreModule {
    /**
     * Shared by all rows and read only in convert, so a new value reaches rows bound afterwards;
     * rows already on screen keep the old score until they are rebound, for example after
     * notifyDataSetChanged.
     */
    var score: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemTaskReviewListBinding>, item: TaskDetailReviewInfoBean) {
        holder.dataBinding?.let {
            (it as? ItemTaskReviewListBinding)?.score = score
            (it as? ItemTaskReviewListBinding)?.bean = item
        }
    }
}
