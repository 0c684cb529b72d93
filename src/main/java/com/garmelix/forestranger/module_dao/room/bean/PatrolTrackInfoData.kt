/*
 * Holds one patrol track as a serializable data class, with most timing, distance and coordinate
 * values kept as nullable strings.
 */
package com.garmelix.forestranger.module_dao.room.bean

import java.io.Serializable

/**
 * Only id, taskId and pauseDuration lack defaults, so every constructor call must pass them;
 * pauseDuration is a Long, unlike the other timing fields.
 */
data class PatrolTrackInfoData(
        var id: String,
        var taskId: Long,
        var trackId: String? = null,
        var duration: String? = null,//巡护用时
        var startTime: String? = null,//开始时间
        var endTime: String? = null,//结束时间
        var pauseEndTime: String? = null,//暂停结束时间
        var pauseDuration: Long,//暂停时间
        var distance: String? = null, //行驶距离
        var validTime: String? = null,//有效时长
        var validDistance: String? = null,//有效距离
        var protectorId: String? = null,//执勤人员id
        var pointCollection: String? = null,//坐标集合
        var patrolType: String? = null,
        var remark: String? = null

):Serializable
