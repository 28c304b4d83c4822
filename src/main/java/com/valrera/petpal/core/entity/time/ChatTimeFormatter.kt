package com.valrera.petpal.core.entity.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 聊天列表中的消息时间：与上一条消息相隔不足 5 分钟时不显示（返回 ""），否则按远近显示
 * "HH:mm"、"昨天 HH:mm"、"MM-dd HH:mm" 或 "yyyy-MM-dd HH:mm"。
 */
object ChatTimeFormatter {

    private const val SHOW_INTERVAL_MS = 5 * 60 * 1000L

    @JvmStatic
    fun formatChatTimestamp(timestamp: Long, previousTimestamp: Long?): String {
        if (timestamp <= 0L) return ""
        if (previousTimestamp != null && timestamp - previousTimestamp < SHOW_INTERVAL_MS) return ""
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().also { it.timeInMillis = timestamp }
        val sameYear = now.get(Calendar.YEAR) == target.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && dayDiff == 0 -> "HH:mm"
            sameYear && dayDiff == 1 -> "'昨天' HH:mm"
            sameYear -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }

    /**
     * Each item gets the display text computed against the item before it; the first item is
     * compared with nothing, so it always shows its time.
     */
    @JvmStatic
    fun <T> addTimestampDisplayInfo(
        items: List<T>,
        timestampOf: (T) -> Long,
        withDisplay: (T, String) -> T
    ): List<T> {
        var previous: Long? = null
        return items.map { item ->
            val timestamp = timestampOf(item)
            val display = formatChatTimestamp(timestamp, previous)
            previous = timestamp
            withDisplay(item, display)
        }
    }
}
