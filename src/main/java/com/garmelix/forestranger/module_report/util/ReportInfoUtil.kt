/*
 * Converts report codes to Chinese labels and back, and supplies label lists with matching code
 * lists for pickers. getFireSourceCodeOrText and getCodeOrText each use one when that maps digit
 * strings to labels and those labels back to digits; any other input, including null, gives an
 * empty string. Each label collection lines up by index with its code collection, so position i in
 * one names the code at position i in the other. Every list function builds a new collection on
 * each call. getHandleState and getHandleStateCode return five entries for event type 1 and three
 * for any other value.
 */
package com.garmelix.forestranger.module_report.util

/**
 * desc   : 上报维护--工具类
 */

object ReportInfoUtil {

    /**
     * 事件来源代码 --> 文案说明
     */
    fun getFireSourceCodeOrText(sourceValue: String?): String {
        // Stays empty when no branch matches, so null or unknown input returns "" rather than
        // null.
        var value = ""
        // Digit codes "1" to "9" map to labels, and the later branches map the same labels back,
        // so "3" gives "视频监控" and "视频监控" gives "3".
        when (sourceValue) {
            "1" -> {
                value = "护林员"
            }
            "2" -> {
                value = "飞手"
            }
            "3" -> {
                value = "视频监控"
            }
            "4" -> {
                value = "卫星"
            }
            "5" -> {
                value = "无人机"
            }
            "6" -> {
                value = "电话接警"
            }
            "7" -> {
                value = "防火管理员"
            }
            "8" -> {
                value = "可见光"
            }
            "9" -> {
                value = "红外热成像"
            }

            "护林员" -> {
                value = "1"
            }
            "飞手" -> {
                value = "2"
            }
            "视频监控" -> {
                value = "3"
            }
            "卫星" -> {
                value = "4"
            }
            "无人机" -> {
                value = "5"
            }
            "电话接警" -> {
                value = "6"
            }
            "防火管理员" -> {
                value = "7"
            }
            "可见光" -> {
                value = "8"
            }
            "红外热成像" -> {
                value = "9"
            }
        }
        return value
    }


    /**
     * 事件类型代码 --> 文案说明
     */
    fun getCodeOrText(typeValue: String?): String {
        // Returns "" for null or unrecognised input.
        var value = ""
        // Codes "1" to "5" follow the order of getIncidentType, so "2" gives "盗捕滥猎", which sits at
        // index 1 there.
        when (typeValue) {
            "1" -> {
                value = "火情隐患"
            }
            "2" -> {
                value = "盗捕滥猎"
            }
            "3" -> {
                value = "乱砍滥伐"
            }
            "4" -> {
                value = "侵占林地"
            }
            "5" -> {
                value = "林草病虫害"
            }

            "火情隐患" -> {
                value = "1"
            }
            "盗捕滥猎" -> {
                value = "2"
            }
            "乱砍滥伐" -> {
                value = "3"
            }
            "侵占林地" -> {
                value = "4"
            }
            "林草病虫害" -> {
                value = "5"
            }
        }
        return value
    }

    /**
     * 事件分类
     */
    fun getIncidentType(): Array<String> {
        // Index-aligned with getIncidentTypeCode: the label at index i has code i + 1 there.
        return arrayOf("火情隐患","盗捕滥猎","乱砍滥伐","侵占林地","林草病虫害")
    }

    /**
     * 事件分类类型代码
     */
    fun getIncidentTypeCode(): Array<String> {
        // Same order as getIncidentType, so both arrays can be read with one index.
        return arrayOf("1","2","3","4","5")
    }




    /**
     * 上报-事件类型(不含火情异常状态)
     * @return List<String>
     */
    fun getEventType():MutableList<String>{
        // A new list is built on each call. It lines up with getEventTypeCode, so "自然灾害" pairs
        // with 2.
        val fruits = mutableListOf<String>()
        fruits += "自然灾害"
        fruits += "人为破坏"
        fruits += "修复建设"
        fruits += "其他"
        return fruits
    }
    /**
     * 上报-事件类型(不含火情异常状态)--代码
     * @return List<Int>
     */
    fun getEventTypeCode():MutableList<Int>{
        val fruits = mutableListOf<Int>()
        // Starts at 2 because code 1 is "火情异常" in getEventTypeAllCode, and this list leaves that
        // type out.
        fruits += 2
        fruits += 3
        fruits += 4
        fruits += 5
        return fruits
    }
    /**
     * These getters delegate to the functions above. JvmName renames the generated Java getters so
     * they don't clash with the existing getEventType() and getEventTypeCode() signatures. Each
     * read builds a new list.
     */
    @get:JvmName("eventTypeOf") val eventType: MutableList<String> get() = getEventType()
    @get:JvmName("eventTypeCodeOf") val eventTypeCode: MutableList<Int> get() = getEventTypeCode()

    /**
     * 上报-事件类型
     * @return List<String>
     */
    fun getEventTypeAll():MutableList<String>{
        // Same as getEventType with "火情异常" added in front, and aligned with getEventTypeAllCode,
        // where it has code 1.
        val fruits = mutableListOf<String>()
        fruits += "火情异常"
        fruits += "自然灾害"
        fruits += "人为破坏"
        fruits += "修复建设"
        fruits += "其他"
        return fruits
    }
    /**
     * 上报-事件类型--代码
     * @return List<Int>
     */
    fun getEventTypeAllCode():MutableList<Int>{
        val fruits = mutableListOf<Int>()
        fruits += 1
        fruits += 2
        fruits += 3
        fruits += 4
        fruits += 5
        return fruits
    }


    /**
     * 事件状态
     * @return List<String>
     */
    fun getHandleState(eventType:Int?):MutableList<String>{
        val fruits = mutableListOf<String>()
        // Only type 1 ("火情异常" in getEventTypeAllCode) gets the two extra leading states. Null and
        // every other value take the else branch.
        if(eventType==1){
            fruits += "待接警"
            fruits += "待核实"
            fruits += "待处置"
            fruits += "处置中"
            fruits += "已处置"
        }else{
            fruits += "待处置"
            fruits += "处置中"
            fruits += "已处置"
        }

        return fruits
    }
    /**
     * 事件状态--代码
     * @return List<Int>
     */
    fun getHandleStateCode(eventType:Int?):MutableList<Int>{
        val fruits = mutableListOf<Int>()
        // Aligned by index with getHandleState. For type 1, -2 is "待接警" and -1 is "待核实"; every
        // other type starts at 0, "待处置".
        if(eventType==1){
            fruits += -2
            fruits += -1
            fruits += 0
            fruits += 1
            fruits += 2
        }else{
            fruits += 0
            fruits += 1
            fruits += 2
        }
        return fruits
    }

}
