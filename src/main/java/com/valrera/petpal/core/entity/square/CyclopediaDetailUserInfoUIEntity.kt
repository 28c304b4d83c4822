package com.valrera.petpal.core.entity.square

/**
 * 攻略详情页用户信息
 */
data class CyclopediaDetailUserInfoUIEntity(
    val userId: String = "",
    val userImage: String = "",
    val nickname: String = ""
)
