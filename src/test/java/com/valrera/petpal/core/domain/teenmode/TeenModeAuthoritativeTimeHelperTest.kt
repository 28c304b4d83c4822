package com.valrera.petpal.core.domain.teenmode

import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The teen-mode clock runs from the last server sync on the monotonic clock, not the phone's time. */
class TeenModeAuthoritativeTimeHelperTest {
    private val synced = TeenModeCacheEntity(serverCurrentTimeMillis = 1_000_000L, elapsedRealtimeAtSyncMillis = 5_000L)

    @Test
    fun nowIsServerTimePlusElapsedSinceSync() {
        assertEquals(1_060_000L, TeenModeAuthoritativeTimeHelper.obtainAuthoritativeNowMillis(synced, 65_000L, 7L))
        // elapsed below the sync value means a reboot: the synced server time stands
        assertEquals(1_000_000L, TeenModeAuthoritativeTimeHelper.obtainAuthoritativeNowMillis(synced, 3_000L, 7L))
        assertEquals(7L, TeenModeAuthoritativeTimeHelper.obtainAuthoritativeNowMillis(TeenModeCacheEntity(), 65_000L, 7L))
    }

    @Test
    fun badSyncKeepsThePreviousBaseline() {
        assertSame(synced, TeenModeAuthoritativeTimeHelper.syncTimeAuthority(synced, 0L, 9_000L))
        val next = TeenModeAuthoritativeTimeHelper.syncTimeAuthority(synced, 2_000_000L, 9_000L)
        assertEquals(2_000_000L, next.serverCurrentTimeMillis)
        assertEquals(9_000L, next.elapsedRealtimeAtSyncMillis)
        assertEquals(2_000_000L, next.updateAt)
    }
}
