package com.valrera.petpal.core.entity.time

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** Chat time labels: hidden within 5 minutes of the message before, else by distance from today. */
class ChatTimeFormatterTest {
    private fun at(daysAgo: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun dated(c: Calendar, thisYearText: String) =
        if (c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) thisYearText
        else String.format("%d-%02d-%02d %s", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), thisYearText.takeLast(5))

    @Test
    fun labelsGoByCalendarDayAndYear() {
        assertEquals("00:05", ChatTimeFormatter.formatChatTimestamp(at(0, 0, 5).timeInMillis, null))
        // within this year by day distance; early in January the days before fall in the last year, which shows in full
        val yesterday = at(1, 23, 55)
        assertEquals(dated(yesterday, "昨天 23:55"), ChatTimeFormatter.formatChatTimestamp(yesterday.timeInMillis, null))
        val twoDaysAgo = at(2, 8, 0)
        assertEquals(dated(twoDaysAgo, String.format("%02d-%02d 08:00", twoDaysAgo.get(Calendar.MONTH) + 1, twoDaysAgo.get(Calendar.DAY_OF_MONTH))),
            ChatTimeFormatter.formatChatTimestamp(twoDaysAgo.timeInMillis, null))
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        val newYearsEve = Calendar.getInstance().apply { clear(); set(lastYear, Calendar.DECEMBER, 31, 9, 30) }
        assertEquals("$lastYear-12-31 09:30", ChatTimeFormatter.formatChatTimestamp(newYearsEve.timeInMillis, null))
        assertEquals("", ChatTimeFormatter.formatChatTimestamp(0L, null))
    }

    @Test
    fun eachMessageIsComparedWithTheOneBeforeIt() {
        val t = at(0, 0, 0).timeInMillis
        assertEquals("", ChatTimeFormatter.formatChatTimestamp(t + 299_999L, t))
        assertEquals("00:05", ChatTimeFormatter.formatChatTimestamp(t + 300_000L, t))
        val shown = ChatTimeFormatter.addTimestampDisplayInfo(listOf(0, 3, 6, 12).map { t + it * 60_000L to "" },
            { it.first }, { item, text -> item.first to text })
        assertEquals(listOf("00:00", "", "", "00:12"), shown.map { it.second })
    }
}
