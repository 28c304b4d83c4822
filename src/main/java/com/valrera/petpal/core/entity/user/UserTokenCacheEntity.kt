/*
 * Cached token record whose string fields are non-null and default to empty text, with the
 * new-user flag defaulting to false.
 */
package com.valrera.petpal.core.entity.user

data class UserTokenCacheEntity(
    val userId: String = "",
    val phoneNumber: String = "",
    val userToken: String = "",
    val mallToken: String = "",
    val mallSessionId: String = "",
    val isNewUser: Boolean = false,
)
