/*
 * Sends one exception id and a list of other exception ids to netWorkApi.setAsRepeat, with the
 * cached authorization header, and returns the server response unchanged.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_utils.CacheUtil

internal suspend fun ReportViewModel.setAsRepeat(
    exceptionId: String,
    exceptionIdList: ArrayList<String>
): BaseResponse<Any> {
    return netWorkApi.setAsRepeat(
        CacheUtil.getAuthorization(),
        HashMap<String, Any>().apply {
            put("exceptionId", exceptionId)
            put("exceptionIdList", exceptionIdList)
        }
    )
}
