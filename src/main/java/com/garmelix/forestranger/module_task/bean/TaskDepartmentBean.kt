/*
 * Holds a department task's counts, all as nullable Strings, so any arithmetic on them needs
 * parsing and a null check first.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDepartmentBean(
    var checkFailCount: String?,
    var checkPassCount: String?,
    var createdTime: String?,
    var endTime: String?,
    var executeCount: String?,
    var finishCount: String?,
    var id: String?,
    var noStartCount: String?,
    var overTimeCount: String?,
    var title: String?,
    var waitCheckCount: String?
)
