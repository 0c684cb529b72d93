/*
 * Builds the filter map for month-by-month exception statistics and returns the server's list of
 * statistic rows. Unlike the list queries, it sends no page fields.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun ReportViewModel.getExceptionStatisticsForMonth(
    userId: String?,
    exceptionType: Int?,
    zoneLevel: Int?,
    zoneCode: String?,
    year: Int?
): BaseResponse<ArrayList<ReportStatisticsListBean>> {
    val map = hashMapOf<String, Any>()
    // userId is sent under the key protectorId, and only when it is non-empty.
    if (!userId.isNullOrEmpty()) {
        map["protectorId"] = userId!!
    }
    map["district"] = ForestRanger.getRegionCode().orEmpty()
    exceptionType?.let { map["exceptionType"] = it }
    zoneLevel?.let { map["zoneLevel"] = it }
    if (!zoneCode.isNullOrEmpty()) {
        map["zoneCode"] = zoneCode!!
    }
    // A null year leaves the key out; no current year is filled in.
    year?.let { map["year"] = it }

    return netWorkApi.getExceptionStatisticsForMonth(CacheUtil.getAuthorization(), map)
}
