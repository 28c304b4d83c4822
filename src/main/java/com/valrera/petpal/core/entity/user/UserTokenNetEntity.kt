/*
 * Network token payload with more fields than the cached token record; every string may be null,
 * while both boolean flags default to false when absent.
 */
package com.valrera.petpal.core.entity.user

data class UserTokenNetEntity(
    val userId: String? = null,
    val phone: String? = null,
    val token: String? = null,
    val mallToken: String? = null,
    val mallSessionId: String? = null,
    val mallUserId: String? = null,
    val openId: String? = null,
    val isNewUser: Boolean = false,
    val isUserBind: Boolean = false,
    val authId: String? = null,
)
