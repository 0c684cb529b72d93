/*
 * Holds one district's counts as nullable strings, which need parsing before arithmetic.
 */
package com.garmelix.forestranger.module_base.bean

data class StatisticsBean(
        var districtCode: String?,
        var districtName: String?,
        var totalCount: String?,
        var surveyCount: String?,
        var surveyPercentage: String?
)
