/*
 * Marks an exception as handled by the current user through the handle endpoint.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil

suspend fun ReportViewModel.handleEvent(exceptionId: String): BaseResponse<Any> {
    val map = hashMapOf<String, Any>()
    // createTime is the device clock at the moment of the call, formatted by
    // DateUtil.formatAccurateMinute, not a time from the server.
    map["createTime"] = DateUtil.formatAccurateMinute(System.currentTimeMillis())
    map["exceptionId"] = exceptionId
    map["handlerId"] = ForestRanger.getUserId()

    return netWorkApi.handleEventsByUser(CacheUtil.getAuthorization(), map)
}
