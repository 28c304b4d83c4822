package com.valrera.petpal.core.entity.square

/**
 * 攻略详情页用户信息
 */
data class CyclopediaDetailUserInfoNetEntity(
    val userId: String? = null,
    val userImage: String? = null,
    val nickname: String? = null
)
