/*
 * Holds a Weixin OAuth token reply, with all fields nullable except openid, which defaults to an
 * empty string.
 */
package com.valrera.petpal.weixin

data class WeixinAccessTokenResponse(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val openid: String = "",
    val scope: String? = null,
    val unionid: String? = null,
    val errcode: Int? = null,
    val errmsg: String? = null
)
