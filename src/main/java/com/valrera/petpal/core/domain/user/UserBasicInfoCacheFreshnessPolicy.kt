/*
 * Judges a cached user basic-info entry fresh only when it exists, its update time is positive,
 * and it is at most ten minutes old.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * 判断用户基础信息缓存是否仍处于可接受的新鲜期内。
 */
object UserBasicInfoCacheFreshnessPolicy {

    /** 用户基础信息缓存最长可接受时长。 */
    const val USER_BASIC_INFO_CACHE_TTL_MS: Long = 10 * 60 * 1000L

    fun isFresh(
        entity: UserBasicInfoCacheEntity?,
        now: Long = System.currentTimeMillis()
    ): Boolean {
        if (entity == null || entity.updateTime <= 0L) return false
        val cacheAgeMs: Long = now - entity.updateTime
        // The boundary is inclusive: an age of exactly 600000 ms still passes, and so does a
        // negative age.
        return cacheAgeMs <= USER_BASIC_INFO_CACHE_TTL_MS
    }
}
