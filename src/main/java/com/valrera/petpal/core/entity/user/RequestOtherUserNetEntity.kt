/*
 * Holds one optional other-user ID, which is null when it is omitted.
 */
package com.valrera.petpal.core.entity.user

data class RequestOtherUserNetEntity(
    val otherUserId: String? = null
)
