package com.garmelix.forestranger.module_report.data

import java.io.Serializable

/**
 * 异常信息实体
 */
data class ReportInfoData(
    var finderId: String? = null,
    var finderName: String? = null,
    var content: String? = null,
    var detailAddress: String? = null,
    var districtCode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var imageUrl: String? = null,
    var resource: String? = null,
    var type: String? = null) : Serializable
