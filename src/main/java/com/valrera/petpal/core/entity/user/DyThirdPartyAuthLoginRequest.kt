/*
 * Request body that carries one third-party OAuth code for login.
 */
package com.valrera.petpal.core.entity.user

data class DyThirdPartyAuthLoginRequest(
    val oauthCode: String
)
