/*
 * Identifies a message for an action; the ids default to empty strings and chatType to
 * HxChatType.UNKNOWN.
 */
package com.valrera.petpal.core.entity.message

data class MessageActionTargetEntity(
    val msgMainId: String = "",
    val hxMessageId: String = "",
    val conversationId: String = "",
    val chatType: HxChatType = HxChatType.UNKNOWN
)
