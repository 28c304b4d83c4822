/*
 * Cached score total, zero by default, with an optional check-in award record.
 */
package com.valrera.petpal.core.entity.user

data class UserTotalScoreCacheEntity(
    val totalScore: Int = 0,
    val checkInAward: CheckInAwardCacheEntity? = null,
)
