/*
 * Request body where messageType must be given, while lastMessageId defaults to null and limit to
 * 20.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageDetailQueryNetEntity(
    val messageType: String,
    val lastMessageId: Long? = null,
    val limit: Int = 20
)
