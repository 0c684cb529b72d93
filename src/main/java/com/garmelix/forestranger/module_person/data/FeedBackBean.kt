/*
 * Holds one feedback record with its reply, its status and three nullable image paths, and is
 * Serializable so it can be passed as one object.
 */
package com.garmelix.forestranger.module_person.data

import java.io.Serializable

data class FeedBackBean(
    var id:String?,
    var status:Int?,
    var replyContent:String?,
    var replyTime:String?,
    var protectorName:String?,//反馈人的名字
    var suggestion:String?,//反馈内容
    var applyTime:String?,
    var filePath:String?,//第一个图片
    var filePathTwo:String?,
    var filePathThree:String?
):Serializable
