package com.garmelix.forestranger.module_report.data

import java.io.Serializable

/**
 * 火情数据
 */
data class ReportFireBean(
    var id: String? = null,
    var recieverId: String? = null,
    var recieveTime: String? = null,
    var findTime: String? = null,
    var finderName: String? = null,
    var finderId: String? = null,
    var endTime: String? = null,
    var telephoneNumber: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var districtCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var county: String? = null,
    var countryside: String? = null,
    var country: String? = null,
    var detailAddress: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var resource: String? = null,
    var status: String? = null,
    var primaryLevel: String? = null,
    var finalLevel: String? = null,
    var confirmId: String? = null,
    var confirmTime: String? = null,
    var managementId: String? = null,
    var managementTime: String? = null,
    var finishId: String? = null,
    var finishTime: String? = null,
    var action: String? = null,
    var firstReport: String? = null,
    var hasDelete: String? = null,
    var deviceId: String? = null,
    var originFireId: String? = null,
    var fakeDescription: String? = null,
    var altitude: String? = null,
    var slopedirection: String? = null,
    var slopeposition: String? = null,
    var landtype: String? = null,
    var mediaUrlList: MutableList<String>? = null,
    var deviceName: String? = null,
    var districtName: String? = null,
    var sourceName: String? = null,
    //接收人名字，单位
    var recieverName: String? = null,
    var recieverUnit: String? = null,
    //确认人
    var confirmName: String? = null,
    var confirmUnit: String? = null,
    //实际处置
    var managementName: String? = null,
    var managementUnit: String? = null,
    //完成人
    var finishName: String? = null,
    var finishUnit: String? = null
)  : Serializable
