package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.ImChatMessagePayloadRequestNetEntity
import com.valrera.petpal.core.entity.message.ReportDTONetEntity

/**
 * One sent IM message as an entry of the message report (Main106HuanxinActivity.reportSentMessages).
 * Fields follow ReportDTONetEntity / its mutable twin ReportMessageNetEntity (IM message-event shape): chatType
 * "chat"/"groupchat", groupId = the group conversation id, from/to, msgId = the IM message id, payload = message type
 * ("txt"/"img"/"audio"/"custom", as the quote report) and the text for text messages (other types carry no body, as
 * in handleQuoteMessage). Messages without an IM id or outside a private/group chat are not reported (null).
 */
fun toReportDTONetEntity(message: HxMessageCacheEntity): ReportDTONetEntity? {
    if (message.hxMessageId.isBlank()) return null
    val chatType = when (message.chatType) {
        HxChatType.Chat -> "chat"
        HxChatType.GroupChat -> "groupchat"
        else -> return null
    }
    val msgType = message.type.toUpdateMessageTypeString()
    return ReportDTONetEntity(
        eventType = "chat",
        timestamp = message.timestamp,
        chatType = chatType,
        groupId = if (message.chatType == HxChatType.GroupChat) message.conversationId else null,
        from = message.from,
        to = message.conversationId,
        msgId = message.hxMessageId,
        payload = ImChatMessagePayloadRequestNetEntity(
            msg = if (msgType == "txt") message.extText.text else null,
            type = msgType,
        ),
    )
}
