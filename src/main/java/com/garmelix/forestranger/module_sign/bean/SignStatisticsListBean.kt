package com.garmelix.forestranger.module_sign.bean

/**
 * 签到统计
 */
data class SignStatisticsListBean(
        var tempTime: Int?,
        var count: Int?
)
