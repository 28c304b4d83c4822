/*
 * Holds an access-token reply; nullable token fields let an error reply carrying errcode and
 * errmsg fit too.
 */
package com.valrera.petpal.core.entity.user

data class WXAccessTokenResponse(
    val access_token: String?,
    val expires_in: Int,
    val refresh_token: String?,
    val openid: String?,
    val scope: String?,
    val unionid: String?,
    // ... 错误时的字段
    val errcode: Int?,
    val errmsg: String?
)
