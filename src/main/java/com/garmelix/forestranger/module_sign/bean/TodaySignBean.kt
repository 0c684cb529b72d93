/*
 * Holds one day's text label and whether it was signed in; neither field accepts null.
 */
package com.garmelix.forestranger.module_sign.bean

data class TodaySignBean(
        var day: String,
        var hasSignIn: Boolean// 是否签到
)
