/*
 * Mirrors the cache entity field for field, except that memberEndTime arrives as nullable text.
 */
package com.valrera.petpal.core.entity.member

data class UserLevelNetEntity(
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
    val memberEndTime: String? = null,
    val promotionPicUrl: String? = null,
    val buttonType: String? = null
)
