/*
 * Holds one assessment with its year, time window, state and an optional list of zone scores.
 */
package com.garmelix.forestranger.module_assess.bean

data class AssessAreaInfoBean (
    var id:String?,
    var name:String?,
    var year:Int?,
    var startTime:String?,
    var endTime:String?,
    var state:Int?,
    var zoneScoreList: java.util.ArrayList<AssessAreaListBean>? = null
)
