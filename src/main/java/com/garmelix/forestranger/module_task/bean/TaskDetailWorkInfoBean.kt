/*
 * Holds one task's work record for a detail view, with every field mutable and nullable.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailWorkInfoBean(
    var checkStatus: Int?,
    var finishWorkTime: String?,
    var id: String?,
    var overdue: Boolean?,
    var responsibilityArea: String?,
    var score: String?,
    var startWorkTime: String?,
    var taskStatus: Int?
)
