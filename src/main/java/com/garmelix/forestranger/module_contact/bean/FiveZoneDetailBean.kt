package com.garmelix.forestranger.module_contact.bean

//五区管理详情bean
data class FiveZoneDetailBean(
    var id: String?,
    var code: String?,
    var name: String?,
    var district: String?,
    var districtName: String?,
    var fourLimitE: String?,
    var fourLimitS: String?,
    var fourLimitW: String?,
    var fourLimitN: String?,
    var fourLimit: String?,
    var resourceSurvey: String?,
    var chiefResponsibility: String?,
    var rangerResponsibility: String?,
    var year: Int?,
    var level: String?,
    var levelName: String?,
    var isOpen: Int?,
    var area: String?,
    var images: String?,
    var mobile: String?
)
