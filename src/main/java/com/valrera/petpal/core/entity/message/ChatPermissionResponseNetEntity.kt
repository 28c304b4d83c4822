/*
 * Chat permission reply; both fields are nullable, defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class ChatPermissionResponseNetEntity(
    val isUsable: Boolean? = null,
    val errorMsg: String? = null
)
