/*
 * Builds a yearly count query and sends it to the same getCountExceptionByZone endpoint used for
 * zone counts, with optional filters for protector, exception type, zone level and zone code.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun getCountExceptionStatistics(
    netWorkApi: ReportEventApiServer,
    userId: String?,
    exceptionType: Int?,
    zoneLevel: Int?,
    zoneCode: String?,
    year: Int
): BaseResponse<ReportCountBean> {
    val params = hashMapOf<String, Any?>()
    // Each optional filter is added only when present, and a null or empty string leaves its key
    // out; district and year are always sent.
    if (!userId.isNullOrEmpty()) {
        // The userId argument is sent under the key protectorId.
        params["protectorId"] = userId
    }
    exceptionType?.let {
        params["exceptionType"] = it
    }
    params["district"] = ForestRanger.regionCode
    zoneLevel?.let {
        params["zoneLevel"] = it
    }
    if (!zoneCode.isNullOrEmpty()) {
        params["zoneCode"] = zoneCode
    }

    params["year"] = year
    return netWorkApi.getCountExceptionByZone(CacheUtil.authorization, params)
}
