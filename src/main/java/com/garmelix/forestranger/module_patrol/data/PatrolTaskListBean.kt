package com.garmelix.forestranger.module_patrol.data

/**
 * description：巡护任务列表
 */
data class PatrolTaskListBean(
    /**标识*/
    var id: String?,
    /**任务编码*/
    var taskCode: String?,
    /**任务名称*/
    var taskTitle: String?,
    var taskType: Int?,
    var taskTypeGrade: Int?,
    var taskTypeGradeName: String?,
    var state: Int?,
    var stateName: String?,
    /**创建时间*/
    var createTime: String?,
    /**任务截止时间*/
    var cutOffTime: String?,
    /**是否超期*/
    var beOverdue: Boolean?,
    /**开始时间*/
    var startTime: String?,
    /**结束时间*/
    var endTime: String?,
    //创建人id
    var createBy: String?,
    //创建人姓名
    var createName: String?,
    var isSingle: Int?,
    //巡护人数
    var executeNum: String?,
    var executeId: String?,
    var executeName: String?
)
