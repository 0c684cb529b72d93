/*
 * Holds one task feedback report as a serializable data class; every field has a default, so it
 * can be built with no arguments.
 */
package com.garmelix.forestranger.module_dao.room.bean

import java.io.Serializable

data class TaskReportData (
    var taskId:Long=0L,
    var feedbackPersonId:String="",
    var feedbackPersonName:String?=null,
    var content:String?=null,
    var fireType:Int?=null,//上报火警类型
    var feedbackTime:String?=null,
    var mediaUrl:String?=null,//反馈的照片
    var mediaList: List<String>?=null,//反馈的照片
    var resource:String?=null,
    var assignTaskTime:String?=null,

): Serializable
