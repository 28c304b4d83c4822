/*
 * Pairs an app id with a code; both are required, mutable, non-null strings.
 */
package com.valrera.petpal.core.entity.weixin

data class WeixinLoginSuccessEntity(
    var appId: String,
    var code: String
)
