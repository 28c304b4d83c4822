/*
 * Holds a user-profile reply; every field is nullable, so error replies fit too.
 */
package com.valrera.petpal.core.entity.user

data class WXUserInfoResponse(
    val openid: String?,
    val nickname: String?,
    val sex: Int?,
    val headimgurl: String?,
    val unionid: String?,

    // ... 错误时的字段
    val errcode: Int?,
    val errmsg: String?
)
