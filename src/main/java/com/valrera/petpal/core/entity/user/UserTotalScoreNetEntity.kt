/*
 * Network score payload: the total defaults to zero and the check-in award may be absent.
 */
package com.valrera.petpal.core.entity.user

data class UserTotalScoreNetEntity(
    val totalScore: Int = 0,
    val checkInAward: CheckInAward? = null,
)
