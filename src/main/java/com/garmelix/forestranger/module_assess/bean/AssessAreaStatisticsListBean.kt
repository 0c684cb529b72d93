/*
 * Holds only the name of a responsible zone for statistics lists.
 */
package com.garmelix.forestranger.module_assess.bean

data class AssessAreaStatisticsListBean(
    var responsibleZoneName:String?
)
