/*
 * Sends a handling record through the same handleEvents endpoint as completeEvent, with the time,
 * handler id and department read at call time from the clock and ForestRanger.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil

suspend fun continueReport(
    netWorkApi: ReportEventApiServer,
    exceptionId: String,
    exceptionCode: String,
    content: String
): BaseResponse<Any> {
    val params = hashMapOf<String, Any?>()
    params["createTime"] = DateUtil.formatAccurateMinute(System.currentTimeMillis())
    params["exceptionId"] = exceptionId
    params["exceptionCode"] = exceptionCode
    params["handlerId"] = ForestRanger.userId
    params["handleContent"] = content
    params["handleOrg"] = ForestRanger.userInfo.deptName
    // Besides the missing fileList, this 0, against 1 in completeEvent, is the only difference
    // between the two requests.
    params["handleType"] = 0
    return netWorkApi.handleEvents(CacheUtil.authorization, params)
}
