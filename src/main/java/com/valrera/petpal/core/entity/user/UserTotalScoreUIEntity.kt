/*
 * UI score state holding a list of awards, unlike the cache and network forms, which hold one
 * optional award.
 */
package com.valrera.petpal.core.entity.user

data class UserTotalScoreUIEntity(
    val totalScore: Int = 0,
    val checkInAwardList: List<CheckInAwardUIEntity> = emptyList(),
)
