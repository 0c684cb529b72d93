package com.garmelix.forestranger.module_report.data

import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so the bean can be built empty and filled one
 * field at a time. Serialization succeeds only if the List assigned to imageUrl is itself
 * serializable; otherwise writing the bean throws.
 */
data class ReportEventBean(
    var queryStartTime: String? = null,//开始时间
    var queryEndTime: String? = null,//结束时间
    var districtName: String? = null,//区县
    var receiver: String? = null,//受理人
    var imgUrlList: String? = null,//图片集合
    var handleName: String? = null,//处理人名称
    var id: Long? = null,
    var receiverId: String? = null,//接收人id
    var receiveTime: String? = null,
    var findTime: String? = null,
    var finderName: String? = null,
    var finderId: String? = null,
    var endTime: String? = null,
    var telephoneNumber: String? = null,
    var longitude: String? = null,//经度
    var latitude: String? = null,//纬度
    var districtCode: String? = null,//区县code
    var province: String? = null,//省
    var city: String? = null,//市
    var county: String? = null,//区/县
    var countryside: String? = null,//乡镇
    var country: String? = null,//村镇
    var detailAddress: String? = null,//详细地址
    var content: String? = null,//上报事件内容
    var imageUrl: List<String>? = null,//事件图片 image字段
    var resource: String? = null,//事件来源
    var status: String? = null,//事件状态
    var type: String? = null,//事件大类
    var handleId: String? = null,//处理人id
    var handleTime: String? = null,//处理时间
    var handleContent: String? = null,//处理事件内容
) : Serializable
