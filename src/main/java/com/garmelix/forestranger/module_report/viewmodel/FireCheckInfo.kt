/*
 * Queries fireCheckApi for exception records at one point, with exceptionType fixed at 1.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun fireCheckInfo(
    netWorkApi: ReportEventApiServer,
    longitude: String,
    latitude: String,
): BaseResponse<List<ExceptionInfoBean>> {
    val params = hashMapOf<String, Any?>()
    params["exceptionType"] = 1
    // Longitude comes first, joined with a comma and no space, e.g. "120.1,30.2"; neither part is
    // checked.
    params["lonLat"] = "${longitude},${latitude}"
    return netWorkApi.fireCheckApi(CacheUtil.authorization, params)
}
