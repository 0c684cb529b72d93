/*
 * Sends a new publicity state for one reported event to netWorkApi.setAsPublicity, with the cached
 * authorization header.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_utils.CacheUtil

internal suspend fun ReportViewModel.setAsPublicity(
    exceptionId: String,
    publicityState: Int
): BaseResponse<Any> {
    return netWorkApi.setAsPublicity(
        CacheUtil.getAuthorization(),
        HashMap<String, Any>().apply {
            // The exceptionId parameter goes out under the key eventId.
            put("eventId", exceptionId)
            put("publicityState", publicityState)
        }
    )
}
