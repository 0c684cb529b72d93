/*
 * One patrol record, stored as a Room row keyed by its string id. All fields except id, taskId and
 * pauseDuration have defaults, so only those three must be passed when constructing one.
 */
package com.garmelix.forestranger.module_dao.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The table name comes from a shared constant rather than from the class name.
 */
@Entity(tableName = com.garmelix.forestranger.lib_base.constant.SqlTableName.TABLE_PATROL_INFO)
data class PatrolInfoData(
    @PrimaryKey
    var id: String,
    var taskId: String,
    var protectorId: String? = null,
    var protectorName: String? = null,
    var createPatrol: Int = 0,
    var taskType: Int = 1,
    var taskTitle: String? = null,
    var taskGradeType: Int = 1,
    var patrolWay: String? = null,
    var duration: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var pauseEndTime: String? = null,
    var pauseDuration: Long,
    var validTime: String? = null,
    var distance: String? = null,
    var validDistance: String? = null,
    var polylineJson: String? = null,
    var remark: String? = null,
) : Serializable
