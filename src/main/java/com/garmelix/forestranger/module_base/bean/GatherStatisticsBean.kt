/*
 * Mutable data class holding counts and a percentage as strings, plus nested StatisticsBean
 * entries.
 */
package com.garmelix.forestranger.module_base.bean

data class GatherStatisticsBean(
    var totalCount: String?,
    var surveyCount: String?,
    var surveyPercentage: String?,
    var statistics: ArrayList<StatisticsBean>?
)
