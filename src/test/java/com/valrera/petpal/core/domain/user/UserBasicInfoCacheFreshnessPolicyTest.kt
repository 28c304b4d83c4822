package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserBasicInfoCacheFreshnessPolicyTest {
    @Test
    fun freshUpToTenMinutesAndNeverWithoutATimestamp() {
        val now = 10_000_000L
        val ttl = 10 * 60 * 1000L
        assertTrue(UserBasicInfoCacheFreshnessPolicy.isFresh(UserBasicInfoCacheEntity(updateTime = now - ttl), now))
        assertFalse(UserBasicInfoCacheFreshnessPolicy.isFresh(UserBasicInfoCacheEntity(updateTime = now - ttl - 1), now))
        assertFalse(UserBasicInfoCacheFreshnessPolicy.isFresh(UserBasicInfoCacheEntity(updateTime = 0L), now))
        assertFalse(UserBasicInfoCacheFreshnessPolicy.isFresh(null, now))
    }
}
