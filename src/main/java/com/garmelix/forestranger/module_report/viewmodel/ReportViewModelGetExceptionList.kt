/*
 * Builds the query map for one page of reported exceptions, filtered by region and by whichever
 * optional arguments are given. It then sends the map with the cached authorization to the
 * exception list endpoint.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun ReportViewModel.getExceptionList(
    page: Int,
    zoneLevel: Int?,
    zoneCode: String?,
    exceptionType: Int?,
    handleState: Int?,
    createTime: String?,
    endTime: String?
): BaseResponse<RecordsBean<ExceptionInfoBean>> {
    val map = hashMapOf<String, Any>()
    // Page size is fixed at 10, so callers only change current to move between pages.
    map["current"] = page
    map["size"] = 10
    // district is always in the map, even when the region code is null.
    map["district"] = ForestRanger.getRegionCode().orEmpty()
    zoneLevel?.let { map["zoneLevel"] = it }
    // A null or empty string leaves its key out of the map, just as a null numeric filter does.
    if (!zoneCode.isNullOrEmpty()) {
        map["zoneCode"] = zoneCode!!
    }
    exceptionType?.let { map["exceptionType"] = it }
    handleState?.let { map["handleState"] = it }
    if (!createTime.isNullOrEmpty()) {
        map["createTime"] = createTime!!
    }
    if (!endTime.isNullOrEmpty()) {
        map["endTime"] = endTime!!
    }

    return netWorkApi.getExceptionList(CacheUtil.getAuthorization(), map)
}
