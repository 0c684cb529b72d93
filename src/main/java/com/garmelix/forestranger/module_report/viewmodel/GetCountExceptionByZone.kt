/*
 * Requests exception counts for the current user's region from getCountExceptionByZone, optionally
 * narrowed by zone level and zone code.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun getCountExceptionByZone(
    netWorkApi: ReportEventApiServer,
    zoneLevel: Int?,
    zoneCode: String?,
): BaseResponse<ReportCountBean> {
    val params = hashMapOf<String, Any?>()
    params["district"] = ForestRanger.regionCode
    // A null level or a null or empty code leaves that key out, so only district is sent when both
    // are absent.
    zoneLevel?.let {
        params["zoneLevel"] = it
    }
    if (!zoneCode.isNullOrEmpty()) {
        params["zoneCode"] = zoneCode
    }
    return netWorkApi.getCountExceptionByZone(CacheUtil.authorization, params)
}
