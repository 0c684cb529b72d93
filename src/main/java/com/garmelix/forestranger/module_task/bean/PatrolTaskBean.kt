/*
 * Holds one task record in nullable fields: code, title, type, grade and state codes, timing,
 * creator and executor.
 */
package com.garmelix.forestranger.module_task.bean

/**
 * Times are held as raw strings, not parsed dates, and beOverdue is a stored flag, not computed
 * here.
 */
data class PatrolTaskBean(
    var id: String?,
    var taskCode: String?,
    var taskTitle: String?,
    var taskType: Int?,
    var taskTypeGrade: Int?,
    var taskTypeGradeName: String?,
    var state: Int?,
    var stateName: String?,
    var createTime: String?,
    var cutOffTime: String?,
    var beOverdue: Boolean?,
    var startTime: String?,
    var endTime: String?,
    var createBy: String?,
    var createName: String?,
    var isSingle: Int?,
    var executeNum: String?,
    var executeId: String?,
    var executeName: String?
)
