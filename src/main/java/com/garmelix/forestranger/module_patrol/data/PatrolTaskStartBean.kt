package com.garmelix.forestranger.module_patrol.data

/**
 * 描述：巡护任务开始bean
 */
data class PatrolTaskStartBean(
    var msg: String?,  //消息
    var taskId: String?,  //任务ID
)
