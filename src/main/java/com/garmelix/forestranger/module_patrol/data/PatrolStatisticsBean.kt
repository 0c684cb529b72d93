/*
 * Carries patrol statistic values as nullable strings, plus a monthCensus list of
 * PatrolStatisticsListBean rows.
 */
package com.garmelix.forestranger.module_patrol.data

data class PatrolStatisticsBean(
    var taskNum: String? ,
    var patrolDuration: String? ,
    var patrolDistance: String? ,
    var rangerNum: String? ,
    var patrolNum: String? ,
    var monthCensus: ArrayList<PatrolStatisticsListBean>?)
