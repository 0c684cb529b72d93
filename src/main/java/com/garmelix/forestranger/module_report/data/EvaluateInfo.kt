package com.garmelix.forestranger.module_report.data

//评价
data class EvaluateInfo(
    var id: String?,
    var exceptionId: String?,
    var createTime: String?,
    var evaluateContent: String?,
    var imgList: ArrayList<String>?,
    var points: Int?
)
