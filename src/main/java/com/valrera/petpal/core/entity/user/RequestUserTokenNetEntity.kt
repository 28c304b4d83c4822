package com.valrera.petpal.core.entity.user

/**
 * 获取token:注册、登录
 * @property registerChannel 注册渠道
 */
data class RequestUserTokenNetEntity(
    val phone: String,
    val code: String,
    val invitationCode: String?,
    val invitationType: String?,
    val registerChannel: String = "",
)
