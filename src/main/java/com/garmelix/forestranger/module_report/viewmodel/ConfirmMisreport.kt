/*
 * Posts a misreport explanation for one exception to confirmMisreport with the cached
 * authorization, passing each argument under its own key; unlike the handling calls it adds no
 * time, user or department.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun confirmMisreport(
    netWorkApi: ReportEventApiServer,
    exceptionId: String,
    exceptionCode: String,
    misreportExplain: String,
    originalName: String,
    filePath: String
): BaseResponse<Any> {
    val params = hashMapOf<String, Any?>()
    params["exceptionId"] = exceptionId
    params["exceptionCode"] = exceptionCode
    params["misreportExplain"] = misreportExplain
    params["originalName"] = originalName
    params["filePath"] = filePath
    return netWorkApi.confirmMisreport(CacheUtil.authorization, params)
}
