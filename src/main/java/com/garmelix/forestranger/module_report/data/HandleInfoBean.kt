/*
 * One handling record for a reported exception: handler, organization, content, time, state and
 * attached files; every field is nullable.
 */
package com.garmelix.forestranger.module_report.data

data class HandleInfoBean(
    var id: String?,
    var exceptionId: String?,
    var exceptionCode: String?,
    var handleOrg: String?,
    var handleOrgName: String?,
    var handlerId: String?,
    var handlerName: String?,
    var handleContent: String?,
    var createTime: String?,
    var state: Int?,
    var fileList: List<ReportExceptionHandleFileBean>?
)
