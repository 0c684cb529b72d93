/*
 * Issues a check task for one exception to a single assignee through the task release endpoint.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_utils.CacheUtil

import kotlin.collections.mutableListOf

suspend fun ReportViewModel.issueCheckTask(
    personId: String,
    taskTitle: String,
    taskContent: String,
    endTime: String,
    exceptionId: String
): BaseResponse<Any> {
    val map = hashMapOf<String, Any>()
    // The three type fields are fixed for every task issued here.
    map["taskType"] = 1
    map["taskTypeGrade"] = 7
    map["taskPersonType"] = 1
    // personList wraps the single personId, and endTime is sent as cutOffTime.
    map["personList"] = mutableListOf(personId)
    map["taskTitle"] = taskTitle
    map["taskContent"] = taskContent
    map["cutOffTime"] = endTime
    map["exceptionId"] = exceptionId
    return netWorkApi.releaseTask(CacheUtil.getAuthorization(), map)
}
