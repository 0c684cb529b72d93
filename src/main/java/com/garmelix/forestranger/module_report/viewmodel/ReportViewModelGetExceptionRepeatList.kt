/*
 * Requests one page of ten exceptions from the repeat list endpoint, sending the cached
 * authorization.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_utils.CacheUtil

suspend fun ReportViewModel.getExceptionRepeatList(page: Int,excludeId:String): BaseResponse<RecordsBean<ExceptionInfoBean>> {
    val map = hashMapOf<String, Any>()
    map["current"] = page
    map["size"] = 10
    // excludeId is sent as given, while the other queries drop empty strings.
    map["excludeId"] = excludeId
    return netWorkApi.getExceptionRepeatList(CacheUtil.getAuthorization(), map)
}
