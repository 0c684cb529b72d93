/*
 * Sends a handling record for one exception to handleEvents with the cached authorization,
 * stamping the current time to the minute and the handler id and department from ForestRanger at
 * call time; handleType is fixed at 1.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import java.util.ArrayList

suspend fun completeEvent(
    netWorkApi: ReportEventApiServer,
    exceptionId: String,
    exceptionCode: String,
    content: String,
    fileList: ArrayList<ReportExceptionHandleFileBean>?
): BaseResponse<Any> {
    val params = hashMapOf<String, Any?>()
    params["createTime"] = DateUtil.formatAccurateMinute(System.currentTimeMillis())
    params["exceptionId"] = exceptionId
    params["exceptionCode"] = exceptionCode
    params["handlerId"] = ForestRanger.userId
    params["handleContent"] = content
    params["handleOrg"] = ForestRanger.userInfo.deptName
    params["handleType"] = 1
    // A null or empty list leaves the fileList key out entirely instead of sending null or an
    // empty array.
    if (!fileList.isNullOrEmpty()) {
        params["fileList"] = fileList
    }
    return netWorkApi.handleEvents(CacheUtil.authorization, params)
}
