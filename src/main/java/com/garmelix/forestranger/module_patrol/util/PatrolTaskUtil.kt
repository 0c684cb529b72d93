/*
 * Holds fixed labels for patrol task types. getTaskType returns the ordered label list, with a
 * "none" entry at index 0. getCodeOrText converts in both directions between a numeric code "1" to
 * "6" and its label, so one call serves both lookups.
 */
package com.garmelix.forestranger.module_patrol.util

object PatrolTaskUtil {

    fun getTaskType(): Array<String> {
        return arrayOf(
            "无",
            "日常巡护",
            "指定巡护",
            "热点巡护",
            "火情核实巡护",
            "火情监测巡护",
            "火烧迹地巡护"
        )
    }

    /**
     * Works in both directions. For example, "4" returns "热点巡护" and "热点巡护" returns "4". Any other
     * input, including null, returns "".
     */
    fun getCodeOrText(code: String?): String {
        return when (code) {
            "1" -> {
                "日常巡护"
            }

            "2" -> {
                "指定巡护"
            }

            "3" -> {
                "火情核实巡护"
            }

            "4" -> {
                "热点巡护"
            }

            "5" -> {
                "火情监测巡护"
            }

            "6" -> {
                "火烧迹地巡护"
            }

            "日常巡护" -> {
                "1"
            }

            "指定巡护" -> {
                "2"
            }

            "火情核实巡护" -> {
                "3"
            }

            "热点巡护" -> {
                "4"
            }

            "火情监测巡护" -> {
                "5"
            }

            "火烧迹地巡护" -> {
                "6"
            }

            else -> {""}
        }
    }
}
