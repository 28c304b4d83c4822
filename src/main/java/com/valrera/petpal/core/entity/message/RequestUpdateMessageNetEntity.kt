/*
 * Names a message by id and carries its new message and extension parts.
 */
package com.valrera.petpal.core.entity.message

data class RequestUpdateMessageNetEntity(
    val messageId: String? = null,
    val newMsg: MessagesNewRequestNetEntity? = null,
    val newExt: MessagesNewExtRequestNetEntity? = null
)
