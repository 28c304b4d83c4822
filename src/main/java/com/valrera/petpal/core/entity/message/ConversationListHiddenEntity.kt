/*
 * Immutable record of a conversation id, chat type and two timestamps, each with a default value.
 */
package com.valrera.petpal.core.entity.message

data class ConversationListHiddenEntity(
    val conversationId: String = "",
    val chatType: HxChatType = HxChatType.UNKNOWN,
    val hiddenMessageTimestamp: Long = 0L,
    val hiddenAt: Long = 0L,
)
