/*
 * Groups one task's detail: its info, its current status, and four record lists for feedback,
 * supervision, review and execution.
 */
package com.garmelix.forestranger.module_task.bean

/**
 * Every list and nested object may be null, so callers must check before iterating or reading
 * fields.
 */
data class TaskDetailBean (
        var tsWorkTaskInfo: TaskDetailInfoBean?,
        var workTaskStatus: TaskDetailWorkInfoBean?,
        var replayWorkDtoList: ArrayList<TaskDetailFeedbackInfoBean>?,          //反馈
        var controlTaskRecords: ArrayList<TaskDetailSuperviseInfoBean>?,                   //督察
        var checkRecords: ArrayList<TaskDetailReviewInfoBean>?,               //审核
        var workTaskStatuses: ArrayList<TaskDetailExecuteInfoBean>?            //执行
)
