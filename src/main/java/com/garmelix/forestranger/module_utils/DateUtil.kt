/*
 * Formats dates and epoch-millisecond values into text patterns, parses such text back into dates,
 * and computes the bounds of today, this week and this month. It also builds Chinese relative-time
 * labels and duration strings. Each method creates its own SimpleDateFormat or Calendar with the
 * default locale and time zone, so calls share no mutable state; only the constants are shared.
 * The boundary methods rely on lenient Calendar normalisation, where hour 24 or day 0 rolls into
 * the neighbouring day. getTimesWeeknight builds on getTimesWeekmorning, and isToday builds on
 * getWeeOfToday and DAY.
 */
package com.garmelix.forestranger.module_utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * Default pattern for toLong, and the parse pattern for formatDate2String, formatDateTime and
     * dateDifferent; formatDateTime's slicing depends on its single space between date and time.
     */
    const val DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss"

    const val DATE_FORMAT_2 = "yyyy-MM-dd HH:mm"

    const val DATE_FORMAT_3 = "yyyy-MM-dd"

    /**
     * Month and day are unpadded here, unlike the zero-padded pattern inside getCurrentDateString.
     */
    const val DATE_FORMAT_4 = "yyyy年M月d日"

    const val DATE_FORMAT_5 = "yyyy-MM"

    const val DATE_FORMAT_6 = "HH:mm:ss"



    /** 一毫秒  */
    val MSEC = 1
    /** 一秒的毫秒数  */
    val SEC = 1000
    /** 一分钟的毫秒数  */
    val MIN = 60 * 1000
    /** 一小时的毫秒数  */
    val HOUR = MIN * 60
    /** 一天的毫秒数  */
    val DAY = HOUR * 24

    /**
     * Any exception thrown while formatting is printed and turned into a null return.
     */
    fun getStringByFormat(date : Date , format : String ) :String? {
        var sdf =  SimpleDateFormat(format)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getStringDayByFormat(date : Date ) :String? {
        var sdf =  SimpleDateFormat("yyyy-MM-dd")
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getStringByFormat(date : Date) : String? {
        var sdf =  SimpleDateFormat(DATE_FORMAT_1)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCurrentDateString(): String {
        @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat("yyyy年MM月dd日")
        return formatter.format(Date())
    }

    fun getCurrentYear():Int {
        var ca = Calendar.getInstance()
        return ca.get(Calendar.YEAR)
    }

    fun getCurrentMonth():Int {
        var ca = Calendar.getInstance()
        // Zero-based, so January is 0; getMonth adds 1 for the calendar number.
        return ca.get(Calendar.MONTH)
    }

    fun getTimesmorning(): Date {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    fun getTimesnight(): Date {
        val cal = Calendar.getInstance()
        // Lenient Calendar turns hour 24 into 00:00 of the next day, so the result is the
        // exclusive end of today.
        cal[Calendar.HOUR_OF_DAY] = 24
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * 获得本周星期一的日期
     */
    fun getTimesWeekmorning(): Date {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        // The six-value indexed set maps to Calendar.set(year, month, date, hour, minute, second),
        // keeping today's date and zeroing hour, minute and second.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        // The Monday chosen is the one in the week containing today, with weeks starting on
        // Monday.
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return cal.time
    }

    /**
     * 获得本周结束的时间（下周一零点）
     */
    fun getTimesWeeknight(): Date {
        val cal = Calendar.getInstance()
        cal.time = getTimesWeekmorning()
        // Seven days after Monday 00:00 is the next Monday 00:00, the exclusive end of the week.
        cal.add(Calendar.DAY_OF_WEEK, 7)
        return cal.time
    }

    /**
     * 当月最后一天
     */
    fun getTimesMonthnight(): Date {
        val cal = Calendar.getInstance()
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        // getActualMaximum gives 28 to 31 for the current month; on a 30-day month this sets day
        // 30.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Hour 24 on the last day rolls to day 1 of the next month at 00:00, so the result is the
        // exclusive end of this month.
        cal[Calendar.HOUR_OF_DAY] = 24
        return cal.time
    }

    /**
     * 当月第一天
     */
    fun getTimesMonthmorning(): Date {
        val cal = Calendar.getInstance()
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return cal.time
    }


    fun getTimesMonthmorning(format : String) :String? {
        // Delegates to the catching overload, so a bad pattern yields null rather than an
        // exception.
        return getStringByFormat(getTimesMonthmorning(), format)
    }


    fun getCurrentDay():Int {
        var ca = Calendar.getInstance()
        return ca.get(Calendar.DAY_OF_MONTH)
    }


    /**
     * Cuts at the first dot and turns every "T" into a space, so "yyyy-MM-ddTHH:mm:ss.SSS" becomes
     * "yyyy-MM-dd HH:mm:ss"; no dot, or a dot at index 0, gives null.
     */
    fun subStandardTime(time:String): String?{
        var end = time.indexOf(".")
        if (end > 0){
            var result = time.substring(0,end)
            result = result.replace("T"," ")
            return result
        }else{
            return null
        }
    }




    /**
     * 时间格式转换为字符串显示
     * @param showTime
     * @return
     */
    fun formatTime2String(showTime: Long): String {
        // 时间差，单位秒
        val time_difference =
            (System.currentTimeMillis() - showTime) / 1000
        // Buckets by seconds elapsed: 700 falls in 600..1199 and gives "10分钟前", while 2700 or more
        // prints the full timestamp. A future showTime gives a negative difference, which lands in
        // the first branch.
        return if (time_difference < 5 * 60) {
            "刚刚"
        } else if (time_difference in 300..599) {
            "5分钟前"
        } else if (time_difference in 600..1199) {
            "10分钟前"
        } else if (time_difference in 1200..1799) {
            "20分钟前"
        } else if (time_difference in 1800..2699) {
            "半小时前"
        } else if (time_difference >= 2700) {
            val date = Date(showTime)
            @SuppressLint("SimpleDateFormat") val formatter =
                SimpleDateFormat(DATE_FORMAT_1)
            formatter.format(date)
        } else {
            ""
        }
    }

    fun formatDate2String(time: String?): String{
        val formatUtil = SimpleDateFormat(DATE_FORMAT_1)
        if (time == null){
            return "未知"
        }
        return try {
            // Both sides are reduced to whole seconds before subtracting.
            val date = formatUtil.parse(time).time/1000
            val interval = System.currentTimeMillis()/1000 - date
            // Strictly more than a day gives days: an interval of 90000 gives "1天前", while exactly
            // 86400 gives "24小时前".
            if (interval - 24*60*60 > 0){
                ((interval)/(24*60*60)).toString()+"天前"
            }else{
                ((interval)/3600).toString()+"小时前"
            }
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * 精确到天
     */
    fun formatAccurateDay(date: Long): String{
        // Zero counts as no value and yields an empty string; the same holds for the other
        // formatAccurate methods.
        if (date == 0L){
            return ""
        }
        val formatUtil = SimpleDateFormat(DATE_FORMAT_3)
        return formatUtil.format(Date(date))
    }

    /**
     * 精确到秒
     */
    fun formatAccurateMinute(date: Long): String{
        if (date == 0L){
            return ""
        }
        val formatUtil = SimpleDateFormat(DATE_FORMAT_1)
        return formatUtil.format(Date(date))
    }

    /**
     * 精确到分钟 时间单位为秒
     */
    @JvmStatic
    fun formatAccurateMinuteFromSecond(date: Long): String{
        if (date == 0L){
            return ""
        }
        val formatUtil = SimpleDateFormat("yyyy/MM/dd HH:mm")
        // The input is in seconds, so it is scaled to milliseconds for Date.
        return formatUtil.format(Date(date*1000))
    }

    /**
     * 按指定格式显示
     */
    fun formatAccurateMinute(date: Long, format : String): String{
        if (date == 0L){
            return ""
        }
        val formatUtil = SimpleDateFormat(format)
        return formatUtil.format(Date(date))
    }

    /**
     * 显示时分
     */
    fun formatDateTime(time: String? , haveYear : Boolean): String{
        val formatUtil = SimpleDateFormat(DATE_FORMAT_1)
        if (time == null){
            return ""
        }
        val date: Date
        try {
            date = formatUtil.parse(time)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
            return ""
        }
        // calendar1 starts as now; calendar2 becomes today's midnight and calendar3 yesterday's.
        // On day 1, day 0 normalises to the previous month's last day.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar2[Calendar.YEAR] = calendar1[Calendar.YEAR]
        calendar2[Calendar.MONTH] = calendar1[Calendar.MONTH]
        calendar2[Calendar.DAY_OF_MONTH] = calendar1[Calendar.DAY_OF_MONTH]
        calendar2[Calendar.HOUR_OF_DAY] = 0
        calendar2[Calendar.MINUTE] = 0
        calendar2[Calendar.SECOND] = 0
        calendar2[Calendar.MILLISECOND] = 0
        val calendar3 = Calendar.getInstance()
        calendar3[Calendar.YEAR] = calendar1[Calendar.YEAR]
        calendar3[Calendar.MONTH] = calendar1[Calendar.MONTH]
        calendar3[Calendar.DAY_OF_MONTH] = calendar1[Calendar.DAY_OF_MONTH] - 1
        calendar3[Calendar.HOUR_OF_DAY] = 0
        calendar3[Calendar.MINUTE] = 0
        calendar3[Calendar.SECOND] = 0
        calendar3[Calendar.MILLISECOND] = 0
        // This overwrites calendar1 only after its fields were copied into calendar2 and
        // calendar3; doing it earlier would base both bounds on the parsed date.
        calendar1.time = date
        // A time that is not before today's midnight, future ones included, counts as today, and
        // result[1] is the "HH:mm:ss" part after the space.
        return if (!calendar1.before(calendar2)) {
            val result = time.split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            "今天 " + result[1]
        } else if (calendar1.before(calendar2) && !calendar1.before(calendar3)) {
            val result = time.split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            "昨天 " + result[1]
        } else {
            if(haveYear){
                // Keeps only the "yyyy-MM-dd" part before the space.
                time.substring(0,time.indexOf(" "))
            }else{
                val start = time.indexOf("-") + 1
                val end = time.indexOf(" ")
                // With "yyyy-MM-dd HH:mm:ss", start is 5 and end is 10, so this yields "MM-dd".
                time.substring(start, time.length).substring(0, end - start)
            }
        }
    }

    /**
     * 45 gives "45分钟", 120 gives "2小时" and 135 gives "2小时15分钟".
     */
    fun timeFormatterUnit(minute: Int): String{
        return if (minute < 60){
            "${minute}分钟"
        }else{
            val x = minute % 60
            if (x == 0){
                "${minute/60}小时"
            }else{
                "${minute/60}小时${x}分钟"
            }
        }
    }

    /**
     * 45 gives "45''", 120 gives "2" and 135 gives "2:15''". Minutes are not padded, so 125 gives
     * "2:5''".
     */
    @SuppressLint("LongLogTag")
    fun timeFormatterNoUnit(minute: Int): String{
         return if (minute < 60){
            "${minute}''"
        }else{
            val x = minute % 60
             if (x  == 0){
                 "${minute/60}"
             }else{
                 "${minute/60}:${x}''"
             }
        }
    }

    /**
     * 59 gives "00:59", 75 gives "01:15" and 3725 gives "01:02:05"; hours appear only from 3600
     * up.
     */
    fun getTime(seconds: Long): String? {
        return if (seconds < 60) {
            String.format("00:%02d", seconds % 60)
        } else if (seconds < 3600) {
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        } else {
            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
    }

    /**
     * Returns epoch milliseconds, or -1 when the input is null or fails to parse.
     */
    fun toLong(dateOrTime:String?, format:String? = DATE_FORMAT_1):Long {
        if (dateOrTime == null){
            return -1
        }
        val formatUtil = SimpleDateFormat(format)
        return try {
            formatUtil.parse(dateOrTime).time
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Unlike the Date overloads, this one catches nothing, so a bad pattern throws to the caller.
     */
    fun getStringByFormat(date: Long, format: String): String? {
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(date))
    }

    /**
     * 今天零点的毫秒时间戳
     */
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun isToday(date: Date): Boolean {
        return isToday(date.time)
    }

    fun isToday(millis: Long): Boolean {
        val wee = getWeeOfToday()
        // The range is half-open, [midnight, midnight + DAY), so the next midnight is not today.
        return millis >= wee && millis < wee + DAY
    }

    /**
     * The result is the difference in seconds, end minus start; "10:00:00" to "10:01:30" on the
     * same day gives 90. Any parse failure leaves it at 0.
     */
    fun dateDifferent(startTime:String, endTime:String):Long {
        val format = SimpleDateFormat(DATE_FORMAT_1)
        var diff = 0L
        try {
            val parse: Date = format.parse(startTime)
            val parse1 = format.parse(endTime)
            diff = parse1.time - parse.time //两个时间差，单位毫秒
            diff /= 1000
        } catch (e: Exception) {
        }
        return diff
    }


    /**
     * For a string shaped like DATE_FORMAT_1 with day 04, this returns the same string with days
     * 01, 02 and 03 and the same time suffix. Day 01 gives an empty list. The slicing assumes a
     * two-digit day right before the space.
     */
    fun getAllDays(today : String):List<String>{
        var list = ArrayList<String>()
        val ymd  = today.split(" ")[0].split("-")
        val last = ymd[2].toInt()
        if (last > 1){
            for (day in 1 until last){
                list.add("${today.substring(0,today.indexOf(" ")-2)}${if (day < 10)"0${day}" else day}${today.substring((today.indexOf(" ")))}")
            }
        }
        return list
    }

    fun getYear():Int {
        var ca = Calendar.getInstance()
        return ca.get(Calendar.YEAR)
    }

    fun getMonth():Int {
        var ca = Calendar.getInstance()
        return ca.get(Calendar.MONTH)+1
    }

    fun getDay():Int {
        var ca = Calendar.getInstance()
        return ca.get(Calendar.DAY_OF_MONTH)
    }


    /**
     * Drops the month's leading zero, so "03" becomes "3"; on a parse failure the input comes back
     * unchanged.
     */
    fun parseYMMToYM(ymm:String?):String?{
        val formatUtil = SimpleDateFormat(DATE_FORMAT_5)
        return try {
            val date = formatUtil.parse(ymm)
            SimpleDateFormat("yyyy-M").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ymm
        }
    }


    fun getCurrentYearMonth():String{
        return SimpleDateFormat(DATE_FORMAT_5).format(Date())
    }

    fun getCurrentYearMonthDate():String{
        return SimpleDateFormat(DATE_FORMAT_3).format(Date())
    }

    /**
     * 获取明天的日期，格式为 yyyyMMdd
     */
    fun getTomorrowDate():String{
        val cal = Calendar.getInstance()
        // Adding to DAY_OF_MONTH carries into the month and year, so the last day of a month moves
        // to the next month's day 1.
        cal.add(Calendar.DAY_OF_MONTH, 1)
        return SimpleDateFormat("yyyyMMdd").format(cal.time)
    }



}
