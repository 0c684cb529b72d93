package com.garmelix.forestranger.module_report.data

//反馈
data class FeedbackInfo(
    var taskId: String?,
    var taskArrangeId: String?,
    var releaseTime: String?,
    var cutOffTime: String?,
    var beOverdue: Int?,
    var startTime: String?,
    var createdTime: String?,
    var reserve: String?,
    var feedbackContent: String?,
    var imgList: ArrayList<String>?,
    var videoList: ArrayList<String>?,
    var audioList: ArrayList<String>?,
    var executeId: String?,
    var executeName: String?
)
