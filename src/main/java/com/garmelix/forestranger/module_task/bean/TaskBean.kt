/*
 * Holds one task's fields as nullable, mutable properties: status codes are plain Ints, while
 * score and both times stay Strings.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskBean(
        var checkStatus: Int?,
        var createdTime: String?,
        var departmentName: String?,
        var endTime: String?,
        var id: String?,
        var overdue: Boolean?,
        var responsibilityArea: String?,
        var score: String?,
        var taskStatus: Int?,
        var title: String?
)
