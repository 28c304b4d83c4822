/*
 * Carries token and id strings, each nullable and defaulting to null when absent.
 */
package com.valrera.petpal.core.entity.user

data class TokenRefreshNetEntity(
    val token: String? = null,
    val userId: String? = null,
    val mallToken: String? = null,
    val mallSessionId: String? = null,
    val mallUserId: String? = null,
)
