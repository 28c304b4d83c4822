/*
 * Converts between pattern strings, epoch milliseconds and Date, builds a short relative label for
 * a Date, and builds a Date from calendar fields; every formatter here uses the default locale and
 * is created anew on each call.
 */
package com.valrera.petpal.core.entity.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// ----------------------------------- 时间帮助 -------------------------------
// 将时间格式字符串 转换为时间 Date
@Throws(ParseException::class)
fun String.toTimeDate(pattern:String = "yyyy-MM-dd HH:mm:ss") : Date {
    // Parsing starts at the beginning of the string, and a ParseException is thrown when no
    // leading text matches the pattern.
    return SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
}

// 时间日期转换成字符串
fun Date.toTimeString(pattern:String = "yyyy-MM-dd HH:mm:ss"):String{
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
// 长整型时间转换成时间Date
fun Long.toTimeDate():Date{
    return Date(this)
}

// 获取智能的时间显示 (10分钟前, 3小时前, 昨天, 03-02等)
fun Date.toSmartTimeString(): String {
    val nowTime = System.currentTimeMillis()
    // A future date gives a negative difference, so it falls into the first branch.
    val timeDiff = nowTime - this.time

    val oneMinute = 60 * 1000L
    val oneHour = 60 * oneMinute
    val oneDay = 24 * oneHour

    return when {
        // 1 分钟内
        timeDiff < oneMinute -> "刚刚"
        // 1 小时内
        timeDiff < oneHour -> {
            // Integer division truncates, so 150 seconds gives 2 minutes.
            val min = timeDiff / oneMinute
            "${min}分钟前"
        }
        // 1 天内
        timeDiff < oneDay -> {
            val hour = timeDiff / oneHour
            "${hour}小时前"
        }
        // 昨天
        timeDiff / oneDay == 1L -> "昨天"
        // 前天
        timeDiff / oneDay == 2L -> "前天"
        // 超过三天，直接显示日期
        else -> {
            val calendar = Calendar.getInstance()
            val targetCalendar = Calendar.getInstance().also { it.time = this }

            // The year is left out only when the target date falls in the current calendar year.
            val formatter = if (calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
                SimpleDateFormat("MM-dd", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            formatter.format(this)
        }
    }
}

// 创建特定日期的 Date 对象
fun createTimeDate(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): Date {
    val calendar = Calendar.getInstance()
    // 注意：Calendar 中月份是从 0 开始的，所以传入参数时需要 -1
    calendar.set(year, month - 1, day, hour, minute, second)
    // The six-argument set leaves the current milliseconds in place, so they are cleared to give
    // the same Date for the same inputs.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}
