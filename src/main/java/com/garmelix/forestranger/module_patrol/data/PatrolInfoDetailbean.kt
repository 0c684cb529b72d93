package com.garmelix.forestranger.module_patrol.data

/**
 * @Description:巡护上报数据bean
 */
data class PatrolInfoDetailbean(
    var feedbackVo: PatrolFeedbackBean?,
    var patrolInfoVo: PatrolInfoBean?,
    var taskInfo: PatrolTaskBean?
)
