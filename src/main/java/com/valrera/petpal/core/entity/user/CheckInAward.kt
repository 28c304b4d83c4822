/*
 * Check-in result holding a score and whether check-in is done.
 */
package com.valrera.petpal.core.entity.user

/**
 * With no arguments this gives a score of 0 and not checked in.
 */
data class CheckInAward(
    val score: Int = 0,
    val isCheckIn: Boolean = false
)
