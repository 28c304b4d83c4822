/*
 * Bundles a message id with optional replacement ext and message payloads; all three default to
 * null.
 */
package com.valrera.petpal.core.entity.message

data class ImMessageUpdateRequestNetEntity(
    val messageId: String? = null,
    val newExt: MessagesNewExtRequestNetEntity? = null,
    val newMsg: MessagesNewRequestNetEntity? = null
)
