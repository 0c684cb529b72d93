package com.garmelix.forestranger.module_report.data

/**
 * 防火数据实体
 */
data class ReportStatisticsFireListBean(
    var month: Int,
    var totalNum: String
)
