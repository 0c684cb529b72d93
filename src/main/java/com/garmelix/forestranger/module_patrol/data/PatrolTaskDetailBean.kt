package com.garmelix.forestranger.module_patrol.data

/**
 * @Description:巡护上报数据bean
 */
data class PatrolTaskDetailBean(var  taskInfo: PatrolTaskBean?,
                                var feedbackVo: PatrolFeedbackBean?,
                                var  patrolInfoVo: PatrolBean?)
