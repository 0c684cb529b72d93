/*
 * Pairs a nullable current-day sign-in record with a nullable list of integer days.
 */
package com.garmelix.forestranger.module_sign.bean

data class SignMonthBean(
    var curDayVo: TodaySignBean?,
    var daysList: ArrayList<Int>?
)
