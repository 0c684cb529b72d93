package com.garmelix.forestranger.module_sign.bean

/**
 * 日签到详情
 */
data class SignDayDetail(
    var id: String?,
    var address: String?,
    var createdTime: String?,
    var district: String?,
    var districtName: String?,
    var imagePath: String?,
    var latitude: String?,
    var longitude: String?,
    var personId: String?,
    var personName: String?,
    var personType: String?,
    var remark: String?,
    var signInType: String?,
    var zoneCode: String?,
    var zoneCodeName: String?
)
