package com.garmelix.forestranger.module_patrol.data

/**
 * description：多人任务巡护列表
 */
data class PatrolTaskMultiBean(
    var beOverdue: Int?,
    //完成时间
    var completeTime: String?,
    //巡护距离
    var distance: String?,
    //持续时间
    var duration: String?,
    var id: String?,
    //人员id
    var personId: String?,
    //人员姓名
    var personName: String?,
    //接收时间
    var receiveTime: String?,
    //关联任务id
    var taskId: String?,
    //任务状态
    var taskState: Int?
)
