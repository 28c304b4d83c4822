package com.valrera.petpal.core.domain.teenmode

import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Daily usage is charged per local day; expired grants are cleared; a grant lifts only its own reason. */
class TeenModeStatusHelperTest {
    private val noon = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 10, 12, 0, 0) }.timeInMillis
    private val today = TeenModeCacheEntity(bindUserId = "u1", isEnabled = true, currentDayTag = "20240310",
        dailyAccumulatedDurationMs = 60_000L)

    @Test
    fun usageAddsUpWithinTheDayAndRestartsOnANewDay() {
        val added = TeenModeStatusHelper.accumulateUsageDuration(today, 30_000L, noon)
        assertEquals(90_000L, added.dailyAccumulatedDurationMs)
        assertEquals(noon, added.updateAt)
        val stale = today.copy(currentDayTag = "20240309", dailyAccumulatedDurationMs = 5 * 3_600_000L)
        val fresh = TeenModeStatusHelper.accumulateUsageDuration(stale, 30_000L, noon)
        assertEquals("20240310", fresh.currentDayTag)
        assertEquals(30_000L, fresh.dailyAccumulatedDurationMs)
        assertEquals(0L, TeenModeStatusHelper.accumulateUsageDuration(stale, 0L, noon).dailyAccumulatedDurationMs)
    }

    @Test(timeout = 5_000L)
    fun usageAcrossMidnightChargesOnlyTodaysPartToToday() {
        val tenPast = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 11, 0, 10, 0) }.timeInMillis
        val added = TeenModeStatusHelper.accumulateUsageDuration(today, 30 * 60_000L, tenPast)
        assertEquals("20240311", added.currentDayTag)
        assertEquals(10 * 60_000L, added.dailyAccumulatedDurationMs)
    }

    @Test
    fun grantsExpireAndMatchTheirReasonOnly() {
        val granted = today.copy(temporaryAuthorizedUntilMillis = noon + 1, temporaryAuthorizedReason = "night_lock")
        assertTrue(TeenModeStatusHelper.hasTemporaryAuthorizationForReason(granted, "night_lock", noon))
        assertFalse(TeenModeStatusHelper.hasTemporaryAuthorizationForReason(granted, "daily_duration_limit", noon))
        val expired = TeenModeStatusHelper.normalizeTeenModeInfo(granted, noon + 1)
        assertEquals(0L, expired.temporaryAuthorizedUntilMillis)
        assertEquals("", expired.temporaryAuthorizedReason)
        assertFalse(TeenModeStatusHelper.isEnabledForCurrentUser(today.copy(bindUserId = ""), ""))
        assertFalse(TeenModeStatusHelper.isEnabledForCurrentUser(today, "u2"))
    }
}
