/*
 * Wraps one optional target user id that stays null unless the caller sets it.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryChatPermissionNetEntity(
    val targetUserId: String? = null
)
