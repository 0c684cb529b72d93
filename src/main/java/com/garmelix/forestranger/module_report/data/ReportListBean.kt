package com.garmelix.forestranger.module_report.data

/**
 * 异常信息列表实体
 */
data class ReportListBean(
    var address: String?,
    var createTime: String?,
    var district: String?,
    var exceptionContent: String?,
    var exceptionId: String?,
    var exceptionType: Int?,
    var exceptionTypeName: String?,
    var handlerId: String?,
    var handlerName: String?,
    var zoneCode: String?
)
