/*
 * Wraps only the chat group id to check, which defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestCheckUserJoinGroupNetEntity(
    val chatGroupId: String? = null
)
