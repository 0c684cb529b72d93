/*
 * Translates between the codes "1" to "6" and their six Chinese labels, both ways in one lookup;
 * null or any other input yields an empty string.
 */
package com.garmelix.forestranger.module_task.util

object TaskUtil {

    fun getCodeOrText(code: String?): String {
        return when (code) {
            "1" -> "日常巡护"
            "2" -> "指定巡护"
            "3" -> "火情核实巡护"
            "4" -> "热点巡护"
            "5" -> "火情监测巡护"
            "6" -> "火烧迹地巡护"
            "日常巡护" -> "1"
            "指定巡护" -> "2"
            "火情核实巡护" -> "3"
            "热点巡护" -> "4"
            "火情监测巡护" -> "5"
            "火烧迹地巡护" -> "6"
            else -> ""
        }
    }


}
