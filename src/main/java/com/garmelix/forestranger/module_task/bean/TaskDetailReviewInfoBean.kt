/*
 * Holds a check's text, integer status code and string creation time, all nullable.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailReviewInfoBean (
    var checkContent: String?,
    var checkStatus: Int?,
    var createdTime: String?
)
