/*
 * Cached user record whose fields default to empty strings or zero; headPicUrl alone is nullable.
 */
package com.valrera.petpal.core.entity.square

data class UserCacheEntity(
    val userId: String = "",
    val userName: String = "",
    val userAvatarUrl: String = "",
    val currentLevel: Int = 0,
    val headPicUrl: String? = null,
    val vipStatus: Int = 0,
    val userPhone: String = ""
)
