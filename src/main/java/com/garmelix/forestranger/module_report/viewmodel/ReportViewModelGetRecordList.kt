/*
 * Queries one page of exception reports limited to the signed-in user. It calls the same list
 * endpoint as getExceptionList.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * 根据当前巡护员查询异常上报记录
 */
suspend fun ReportViewModel.getRecordList(
    page: Int,
    exceptionType: Int?,
    createTime: String?,
    endTime: String?
): BaseResponse<RecordsBean<ExceptionInfoBean>> {
    val map = hashMapOf<String, Any>()
    map["current"] = page
    map["size"] = 10
    // protectorId comes from ForestRanger.getUserId() rather than from a parameter. No district is
    // sent, unlike in getExceptionList.
    map["protectorId"] = ForestRanger.getUserId()

    exceptionType?.let { map["exceptionType"] = it }

    // An empty date string is dropped, the same as a null one.
    if (!createTime.isNullOrEmpty()) {
        map["createTime"] = createTime!!
    }
    if (!endTime.isNullOrEmpty()) {
        map["endTime"] = endTime!!
    }

    return netWorkApi.getExceptionList(CacheUtil.getAuthorization(), map)
}
