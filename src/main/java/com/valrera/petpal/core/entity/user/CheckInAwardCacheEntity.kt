/*
 * Cache-layer copy of CheckInAward, with the same fields and defaults.
 */
package com.valrera.petpal.core.entity.user

data class CheckInAwardCacheEntity(
    val score: Int = 0,
    val isCheckIn: Boolean = false
)
