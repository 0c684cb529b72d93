/*
 * Holds a controlWork text and its string creation time; both may be null.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailSuperviseInfoBean (
    var controlWork: String?,
    var createdTime: String?
)
