/*
 * Network model of another user's level, header picture and VIP status.
 */
package com.valrera.petpal.core.entity.member

data class OtherUserLevelMemberNetEntity(
    val currentLevel: Int = 0,
    val headPicUrl: String? = null,
    val vipStatus: Int = 0
)
