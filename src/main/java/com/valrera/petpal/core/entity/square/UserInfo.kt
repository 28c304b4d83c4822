package com.valrera.petpal.core.entity.square

/**
 * 用户信息：昵称、用户ID、用户头像
 */
data class UserInfo(
    val nickname: String? = null,
    val userId: String? = null,
    val userImage: String? = null
)
