/*
 * Holds one execution record's integer status codes, overdue flag, area, score and raw string work
 * times, all nullable and mutable.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailExecuteInfoBean (
    var checkStatus: Int?,
    var finishWorkTime: String?,
    var id: String?,
    var overdue: Boolean?,
    var responsibilityArea: String?,
    var score: String?,
    var startWorkTime: String?,
    var taskStatus: Int?
)
