/*
 * Holds one nullable targetUserId, which stays null when the caller omits it.
 */
package com.valrera.petpal.core.entity.message

data class RequestContactsDeleteNetEntity(
    val targetUserId: String? = null,
)
