/*
 * Carries one task's display and tracking data as a Serializable value, so the whole object can be
 * written by Java serialization; that succeeds only if the TaskReportData items in
 * taskFeedBackList are serializable too.
 */
package com.garmelix.forestranger.module_task.bean

import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import java.io.Serializable

/**
 * Callers must always supply taskId, pauseDuration and isDelay, since they have no defaults; every
 * other property defaults to null, and times, distance and coordinates are stored as strings.
 */
data class TaskIndex(

        var duration: String? =null,

                var distance: String? =null,
                var title: String? =null,
                var id: String? =null,
        var taskId: Long,
                var startTime: String? =null,
                var endTime: String? =null,
                var taskType: String? =null,
                var status: String? =null,
                var trackType: String? =null,
                var createPersonName: String? =null,
        var content: String? =null,
                var hotArea: String? =null,
        var waitTime: String? =null,
        var taskStartTime: String? =null,
        var taskEndTime: String? =null,
    var pauseDuration: Long,
    var taskFeedBackList: List<TaskReportData>?=null,
        var longitude:String?=null,
                var latitude:String?=null,
                var detailAddress:String?=null,
        var hotPortNumber: String? =null,
        var isDelay: Int //应急任务是否超时

) : Serializable
