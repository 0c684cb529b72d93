/*
 * Carries one fire report from a user: finder id and name, description, photo URL, coordinates,
 * district, detailed address and the way the report was triggered.
 */
package com.garmelix.forestranger.module_report.data

import java.io.Serializable

/**
 * Every field defaults to null, so ReportFireInfoData() gives an empty report to fill; latitude
 * and longitude stay strings and are never parsed here.
 */
data class ReportFireInfoData(
    var finderId: String? = null,  //上报用户的编号
    var finderName: String? = null,//上报用户的名称
    var content: String? = null,   //火情描述
    var imageUrl: String? = null,  //上报人员拍摄的照片
    var latitude: String? = null,  //火情所在位置的纬度
    var longitude: String? = null, //火情所在位置的经度
    var districtCode: String? = null,//火情所在区县编号
    var districtName: String? = null,//火情所在区县名称
    var detailAddress: String? = null,//火情详细地址
    var resource: String? = null,    //触发上报方式
) : Serializable
