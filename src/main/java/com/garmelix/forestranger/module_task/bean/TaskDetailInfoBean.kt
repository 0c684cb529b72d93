/*
 * Holds a task's title, content, department and string creation and end times, plus a nullable
 * FileBean list.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailInfoBean (
    var title: String?,
    var content: String?,
    var createdTime: String?,
    var departmentName: String?,
    var endTime: String?,
    var fileList: ArrayList<FileBean>?
)
