/*
 * Holds a Weixin user profile reply, where every field can be null so that an error reply with
 * only errcode and errmsg still maps.
 */
package com.valrera.petpal.weixin

data class WeixinUserInfoResponse(
    val openid: String? = null,
    val nickname: String? = null,
    val sex: Int? = null,
    val province: String? = null,
    val city: String? = null,
    val country: String? = null,
    val headimgurl: String? = null,
    val privilege: List<String>? = null,
    val unionid: String? = null,
    val errcode: Int? = null,
    val errmsg: String? = null
)
