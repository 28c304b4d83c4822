package com.valrera.petpal.core.entity.time

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The conversation list's time: minutes and hours ago, then 昨天/前天 by elapsed days, then a date. */
class TimeHelpTest {
    private val minute = 60_000L
    private fun ago(ms: Long) = Date(System.currentTimeMillis() - ms).toSmartTimeString()

    @Test
    fun smartTimeStepsUpFromMinutesToDates() {
        assertEquals("刚刚", ago(30_000L))
        assertEquals("2分钟前", ago(2 * minute + 5_000L))
        assertEquals("3小时前", ago(3 * 60 * minute + 5_000L))
        assertEquals("昨天", ago(25 * 60 * minute))
        assertEquals("前天", ago(49 * 60 * minute))
        val old = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.MONTH, Calendar.MARCH); set(Calendar.DAY_OF_MONTH, 5) }
        assertEquals("${old.get(Calendar.YEAR)}-03-05", old.time.toSmartTimeString())
    }
}
