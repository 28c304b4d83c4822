package com.valrera.petpal.core.entity.user

/**
 * 描述： 一键登录
 */
data class RequestOneClickLoginNetEntity(
    val accessToken: String,
    /**
     * 邀请码
     */
    val invitationCode: String?,

    /**
     * 邀请码类型
     */
    val invitationType: String?,
    val registerChannel: String = ""
)
