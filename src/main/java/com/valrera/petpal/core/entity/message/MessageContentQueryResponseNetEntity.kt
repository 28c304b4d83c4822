/*
 * Wraps the list of message entries for a content query; the list has no default, so it must
 * always be given.
 */
package com.valrera.petpal.core.entity.message

data class MessageContentQueryResponseNetEntity(
    val messages: MutableList<MessageDataContentQueryResponseNetEntity>
)
