/*
 * Carries a third-party login request; every field defaults to null, so callers pass only what
 * they have.
 */
package com.valrera.petpal.core.entity.user

data class WxThirdPartyAuthLoginRequest(
    val openId: String? = null,
    val unionId: String? = null,
    val iconUrl: String? = null,
    val name: String? = null,
    val appId: String? = null,
    val code: String? = null
)
