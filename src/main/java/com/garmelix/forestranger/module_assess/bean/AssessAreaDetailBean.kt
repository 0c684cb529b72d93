/*
 * Carries one zone's assessment detail: names, times and scores are all nullable strings, state is
 * a nullable number, and an optional list holds the target entries.
 */
package com.garmelix.forestranger.module_assess.bean

data class AssessAreaDetailBean (
    var zoneName:String?,
    var year:String?,
    var name:String?,
    var startTime:String?,
    var fileEndTime:String?,
    var scoreStartTime:String?,
    var endTime:String?,
    var state:Int?,
    var score:String?,
    var totalScore:String?,
    var extraScore:String?,
    var extraDeScore:String?,
    var scoreDetailList: java.util.ArrayList<AssessAreaTargetListBean>? = null
)
