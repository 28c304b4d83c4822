/*
 * Converts between strings, timestamps and Date values, builds dates from calendar fields, and
 * renders a relative "time ago" label; each call creates its own SimpleDateFormat with the default
 * locale.
 */
package com.valrera.petpal.core.entity.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 获取指定字符串格式的时间
 * @param format 默认为 "yyyy-MM-dd HH:mm:ss"
 */
@Throws(ParseException::class)
fun String.toTimeDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    // Throws ParseException when the start of the string does not match the pattern.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.parse(this)
}

/**
 * 将时间转换为字符串格式
 * @param format 默认为 "yyyy-MM-dd HH:mm:ss"
 */
fun Date.toTimeString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this)
}

/**
 * 使用时间戳创建时间对象
 */
fun toTimeDate(timestamp: Long): Date {
    return Date(timestamp)
}

/**
 * 使用时分秒创建时间对象
 * @param second 默认为0
 */
fun createTimeDate(
    year: Int,
    month: Int,
    day: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Date {
    // Month is taken as 1-based and shifted for Calendar, so 3 becomes index 2; clearing
    // milliseconds makes equal inputs give equal Dates.
    val calendar = Calendar.getInstance().apply {
        set(year, month - 1, day, hour, minute, second)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.time
}

/**
 * 智能时间展示
 */
fun Date.toSmartTimeString(): String {
    val nowTime = System.currentTimeMillis()
    val time = this.time
    // A future date gives a negative diff and so shows as the just-now label.
    val diff = nowTime - time

    return when {
        diff < 1000 * 60 -> "刚刚"
        diff < 1000 * 60 * 60 -> "${diff / (1000 * 60)}分钟前"
        diff < 1000 * 60 * 60 * 24 -> "${diff / (1000 * 60 * 60)}小时前"
        else -> when ((diff / (1000 * 60 * 60 * 24)).toInt()) {
            // Days are whole 24-hour spans, so a diff of 30 hours gives 1, and 47 hours also gives
            // 1.
            1 -> "昨天"
            2 -> "前天"
            else -> {
                val now = Calendar.getInstance()
                val origin = Calendar.getInstance().apply {
                    this.time = this@toSmartTimeString
                }

                if (now.get(Calendar.YEAR) == origin.get(Calendar.YEAR)) {
                    // 当年：显示"MM-dd"
                    SimpleDateFormat("MM-dd", Locale.getDefault()).format(this)
                } else {
                    // 跨年：显示"yyyy-MM-dd"
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
                }
            }
        }
    }
}
