/*
 * Holds one patrol task's details as a Serializable value; Java serialization also needs the
 * TaskReportData items in taskFeedBackList to be Serializable, or writing fails.
 */
package com.garmelix.forestranger.module_patrol.data

import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import java.io.Serializable

/**
 * Only taskId and pauseDuration have no defaults, so each constructor call must pass them; every
 * other field starts as null.
 */
data class  PatrolTaskInfoData(
    var duration: String? = null,
    var distance: String? = null,
    var title: String? = null,
    var id: String? = null,
    var taskId: Long,
    var startTime: String? = null,
    var endTime: String? = null,
    var taskType: String? = null,
    var status: String? = null,
    var trackType: String? = null,
    var createPersonName: String? = null,
    var content: String? = null,
    var hotArea: String? = null,
    var waitTime: String? = null,
    var taskStartTime: String? = null,
    var taskEndTime: String? = null,
    var pauseDuration: Long,
    var taskFeedBackList: List<TaskReportData>? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var detailAddress: String? = null,
    var hotPortNumber: String? = null,
) : Serializable
