/*
 * One monthCensus row: Int tempMonth, non-null taskNum, remaining figures as nullable strings.
 */
package com.garmelix.forestranger.module_patrol.data

data class PatrolStatisticsListBean(
    var tempMonth: Int ,
    var taskNum: String ,
    var patrolDuration: String? ,
    var patrolDistance: String? ,
    var rangerNum: String? ,
    var patrolNum: String?)
