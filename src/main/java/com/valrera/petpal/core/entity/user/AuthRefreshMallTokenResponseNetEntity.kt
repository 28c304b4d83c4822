package com.valrera.petpal.core.entity.user

/**
 *  商城的 token、sessionId，mallToken和mallSessionId
 */
data class AuthRefreshMallTokenResponseNetEntity(
    val mallToken: String? = null,
    val mallSessionId: String? = null
)
