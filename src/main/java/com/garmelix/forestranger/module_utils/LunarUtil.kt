/*
 * Converts the given instant to the Chinese calendar once, at construction, and spells the month
 * and day in Chinese characters on each toString call.
 */
package com.garmelix.forestranger.module_utils

import android.icu.util.ChineseCalendar
import java.util.Calendar

/**
 * The Chinese lunar date of a day, e.g. "腊月初八" or "闰四月十五", worked out by the system's
 * Chinese calendar.
 */
class LunarUtil(calendar: Calendar) {
    private val lunar = ChineseCalendar().apply { timeInMillis = calendar.timeInMillis }

    override fun toString(): String {
        val month = lunar.get(ChineseCalendar.MONTH) + 1
        val day = lunar.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        return leap + MONTHS[month - 1] + "月" + dayName(day)
    }

    /**
     * The tens digit picks the prefix and the units digit the character: 1 gives 初一, 15 gives 十五
     * and 21 gives 廿一, while 10 and 20 need their own names.
     */
    private fun dayName(day: Int): String = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        else -> arrayOf("初", "十", "廿", "三")[day / 10] + DIGITS[day % 10]
    }

    companion object {
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val DIGITS = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    }
}
