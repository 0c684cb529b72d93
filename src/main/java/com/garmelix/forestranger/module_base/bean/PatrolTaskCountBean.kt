package com.garmelix.forestranger.module_base.bean

/**
 * Every count is a nullable string, so parse it before any arithmetic.
 */
data class PatrolTaskCountBean(
    /**
     * 已完成数量
     */
    var completedNum: String?,
    /**
     * 执行中数量
     */
    var inExecuteNum: String?,
    /**
     * 任务数量
     */
    var taskNum: String?,
    /**
     * 待执行数量
     */
    var toExecuteNum: String?

)
