package com.garmelix.forestranger.module_base.bean

/**
 * All fields are nullable, and scores are strings, so check for null and parse before doing
 * arithmetic.
 */
data class AssessLzBean(
    var zoneName: String?,
    var indexName: String?,
    var startTime: String?,//管护开始时间
    var fileEndTime: String?,//资料提交截止时间
    var scoreStartTime: String?,
    var endTime: String?,//管护结束时间
    var state: Int?,//0，管护开始前，1，资料提交截止 2，资料复核截止 3，评分发布
    var scorePublishState: Int?,//0未发布 1发布
    var score: String?,//地方评分分数
    var totalScore: String?,//地方评分总分数
    var extraScore: String?,//附加分分数
    var extraDeScore: String?//扣分分数
)
