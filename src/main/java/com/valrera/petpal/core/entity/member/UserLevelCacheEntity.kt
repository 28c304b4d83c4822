/*
 * Holds one user's level, growth progress, membership and promotion fields for caching; every
 * field has a default, so an empty instance is valid.
 */
package com.valrera.petpal.core.entity.member

data class UserLevelCacheEntity(
    val userId: String? = null,
    val currentLevel: Int = 0,
    val nextLevel: Int = 0,
    val levelName: String? = null,
    val growthValue: Int = 0,
    val growthValueEnd: Int = 0,
    val differGrowthValue: Int = 0,
    val growthRatio: Float = 0f,
    val headPicUrl: String? = null,
    val vipStatus: Int = 0,
    val memberEndTime: Long = 0L,
    val promotionPicUrl: String? = null,
    val buttonType: String? = null
)
