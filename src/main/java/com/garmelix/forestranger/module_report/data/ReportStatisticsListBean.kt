package com.garmelix.forestranger.module_report.data

/**
 * 统计列表数据实体
 */
data class ReportStatisticsListBean(
    var month: Int,
    var exceptionType: Int?,
    var exceptionTypeName: String?,
    var inExecuteNum: String?,
    var toExecuteNum: String?,
    var completedNum: String?,
    var totalNum: String?
)
