package com.garmelix.forestranger.module_assess.bean

/**
 * Every field is nullable, and zoneScoreList stays null rather than empty when it is not supplied.
 */
data class AssessLzListBean(
    var id: String?,//编号
    var zoneName: String?,//领地名称
    var indexName: String?,//指标名称
    var startTime: String?,//数据开始时间
    var fileEndTime: String?,//数据结束时间
    var scoreStartTime: String?,//评分开始时间
    var endTime: String?,//评分结束时间
    var state: Int?,//状态
    var scorePublishState: Int?,//发布状态
    var score: String?,
    var totalScore: String?,
    var extraScore: String?,//额外加分
    var extraDeScore: String?,//额外扣分
    var zoneScoreList: ArrayList<AssessAreaListBean>? = null
)
