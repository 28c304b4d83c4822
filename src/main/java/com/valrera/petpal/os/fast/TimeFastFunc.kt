package com.valrera.petpal.os.fast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.isAfterToday(): Boolean {
    // The cutoff is midnight starting tomorrow in the default time zone, so any moment later today
    // returns false.
    val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_YEAR, 1)
    }.time
    
    return !this.before(today)  // 等价于 this >= today
}

/**
 * 将年/月/日/时/分/秒转换为 [java.util.Date]
 * @param year 年（如 2023）
 * @param month 月（1-12）
 * @param day 日
 * @param hour 时（0-23）
 * @param minute 分（0-59）
 * @param second 秒（0-59）
 * @return Date 对象
 */
fun toDate(
    year: Int,
    month: Int,
    day: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Date {
    // Months are 0-based in Calendar. It is lenient by default, so overflow rolls over:
    // toDate(2023, 13, 1) gives 1 January 2024.
    val calendar = Calendar.getInstance().apply {
        set(year, month - 1, day, hour, minute, second) // 月份从 0 开始
        set(Calendar.MILLISECOND, 0) // 毫秒置零
    }
    return calendar.time
}

/**
 * 将 [java.util.Date] 转换为指定格式的字符串
 * @param pattern 日期格式模式，默认 "yyyy-MM-dd HH:mm:ss"
 * @return 格式化后的日期字符串
 */
fun Date.toFormatString(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // A new formatter per call, because SimpleDateFormat is not thread-safe.
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(this)
}

/**
 * 将日期字符串转换为 [java.util.Date]
 * @param pattern 日期格式模式，默认 "yyyy-MM-dd HH:mm:ss"
 * @return 解析后的 Date 对象，解析失败时抛出异常
 */
fun String.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.parse(this)
}

/**
 * 将毫秒数转换为 [java.util.Date]
 * @return Date 对象
 */
fun Long.toDate(): Date {
    return Date(this)
}
