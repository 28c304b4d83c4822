package com.valrera.petpal.core.domain.teenmode

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The night lock (22:00 to 06:00 in the app's config) wraps midnight; its next boundary and end fall on the right day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeenModeTimeHelperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val hour = 3_600_000L
    private fun at(h: Int, m: Int) = Calendar.getInstance().apply { clear(); set(2024, Calendar.JUNE, 12, h, m) }.timeInMillis

    @Test
    fun lockWrapsMidnightAndEndsAtSixOnTheRightDay() {
        assertEquals("每日22:00至次日06:00", TeenModeTimeHelper.obtainNightLockRangeDescText(context))
        assertTrue(TeenModeTimeHelper.isNightLockTime(context, at(23, 10)))
        assertTrue(TeenModeTimeHelper.isNightLockTime(context, at(5, 59)))
        assertFalse(TeenModeTimeHelper.isNightLockTime(context, at(6, 0)))
        assertEquals(6 * hour + 50 * 60_000L, TeenModeTimeHelper.obtainMillisToNightBoundary(context, at(23, 10)))
        assertEquals(4 * hour, TeenModeTimeHelper.obtainMillisToNightBoundary(context, at(2, 0)))
        assertEquals(12 * hour, TeenModeTimeHelper.obtainMillisToNightBoundary(context, at(10, 0)))
        assertEquals(at(6, 0) + 24 * hour, TeenModeTimeHelper.obtainNightLockEndMillis(context, at(23, 10)))
        assertEquals(at(6, 0), TeenModeTimeHelper.obtainNightLockEndMillis(context, at(2, 0)))
        assertEquals("20240612", TeenModeTimeHelper.obtainDayTag(at(23, 59)))
    }
}
