package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection

/**
 * 私聊已读标记：only the loaded history of a private chat is marked (Chat72ReadRcptViewModel). Each received
 * unread message of the conversation is marked read locally; the result is false when any mark failed.
 */
internal class ChatPrivateReadMarker(
    private val chatAction: IChatAction,
    private val tag: String,
) {
    suspend fun markMessagesAsRead(conversationId: String, messages: List<HxMessageCacheEntity>): Boolean {
        var allMarked = true
        messages
            .filter {
                it.conversationId == conversationId &&
                    it.direction == HxMessageDirection.IN &&
                    it.isUnreadMessage &&
                    it.hxMessageId.isNotBlank()
            }
            .forEach { message ->
                if (!chatAction.markLocalMessageAsRead(message.hxMessageId)) {
                    allMarked = false
                }
            }
        return allMarked
    }
}
