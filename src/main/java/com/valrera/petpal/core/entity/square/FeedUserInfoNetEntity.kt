/*
 * Holds a user's profile fields, where currentLevel and vipStatus default to 0 and the text fields
 * to null.
 */
package com.valrera.petpal.core.entity.square

data class FeedUserInfoNetEntity(
    val nickname: String? = null,
    val userId: String? = null,
    val userImage: String? = null,
    val currentLevel: Int = 0,
    val headPicUrl: String? = null,
    val vipStatus: Int = 0,
)
