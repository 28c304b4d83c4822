/*
 * Carries a third-party login type plus optional request payloads, each null unless supplied.
 */
package com.valrera.petpal.core.entity.user

data class RequestThirdLoginNetEntity(
    val thirdPartyLoginType: Int,
    val wxThirdPartyAuthLoginRequest: WxThirdPartyAuthLoginRequest? = null,
    val dyThirdPartyAuthLoginRequest: DyThirdPartyAuthLoginRequest? = null,
)
