/*
 * The authId, phone and code fields are required. The invitation fields must be passed but may be
 * null, and the channel defaults to empty.
 */
package com.valrera.petpal.core.entity.user

data class RequestBindPhoneNetEntity(
    val authId: String,  // 第三方登录id
    val phone: String,
    val code: String,
    val invitationCode: String?,
    val invitationType: String?,
    val registerChannel: String = ""          // 注册渠道
)
