/*
 * Builds an event report request and sends it to netWorkApi.reportEvents with the cached
 * authorization header, returning the server response unchanged. The caller supplies the location,
 * exception details and media lists. The creation time and the reporter's id, person type and
 * region code are taken at call time from the device clock and the shared ForestRanger values.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil

internal suspend fun ReportViewModel.postReportEvents(
    eventId: String?,
    address: String,
    latitude: Double,
    longitude: Double,
    exceptionType: Int,
    exceptionContent: String,
    imgList: List<String>,
    videoList: List<String>,
    audioList: List<String>,
): BaseResponse<Any> {
    return netWorkApi.reportEvents(
        CacheUtil.getAuthorization(),
        HashMap<String, Any>().apply {
            // A null or empty eventId leaves the key out of the body.
            if (!eventId.isNullOrEmpty()) put("eventId", eventId)
            // createTime is the device time when the call is made.
            put("createTime", DateUtil.formatAccurateMinute(System.currentTimeMillis()))
            put("protectorId", ForestRanger.userId)
            put("sourceType", ForestRanger.personType)
            put("address", address)
            put("latitude", latitude)
            put("longitude", longitude)
            // A null region code is sent as an empty string.
            put("district", ForestRanger.regionCode.orEmpty())
            put("exceptionType", exceptionType)
            put("exceptionContent", exceptionContent)
            put("imgList", imgList)
            put("videoList", videoList)
            put("audioList", audioList)
        }
    )

}
