/*
 * Prepares chat messages for display by refreshing the sender's name, avatar, pendant, level and
 * VIP status from the latest known copy of the message and from context.userInfoMap. Quoted
 * messages are rewritten recursively first. There are two parallel paths: one for
 * HxMessageCacheEntity and one for MessageChatItemUiEntity. Each path checks a scene predicate
 * before resolving the sender, and each returns the input object itself when no field changed.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayContextEntity
import com.valrera.petpal.core.entity.message.MessageDisplaySceneEntity

/**
 * An empty message list returns the same detail object without mapping.
 */
internal fun toDisplayDetail(
    detail: MergeForwardDetailEntity,
    context: MessageDisplayContextEntity,
): MergeForwardDetailEntity {
    if (detail.messageList.isEmpty()) {
        return detail
    }
    val messageList = detail.messageList.map { message ->
        toDisplayMessage(message, context)
    }
    // Uses list equality, so if every message maps to an equal value, the original detail is kept
    // and no copy is made.
    return if (messageList == detail.messageList) detail else detail.copy(messageList = messageList)
}

internal fun toDisplayMessage(
    message: HxMessageCacheEntity,
    context: MessageDisplayContextEntity,
): HxMessageCacheEntity {
    // Falls back to the message itself when there is no fresher copy keyed by its hxMessageId, so
    // the merges below then compare the message with itself.
    val latestMessage = context.latestHxMessageMap[message.hxMessageId] ?: message
    // Quotes are rewritten before the scene check, so a quoted snapshot is refreshed even when the
    // outer message is not eligible; null quotes and quotes without a message stay as they are.
    val displayExtQuote = message.extQuote?.let { quote ->
        val snapshot = quote.message?.let { toDisplayMessage(it, context) }
        if (snapshot == null || snapshot == quote.message) quote else quote.copy(message = snapshot)
    }
    if (!shouldResolveHxSenderDisplayName(message, context.scene)) {
        return if (displayExtQuote == message.extQuote) {
            message
        } else {
            message.copy(extQuote = displayExtQuote)
        }
    }
    val displayName = resolveHxSenderDisplayName(message = message, latest = latestMessage, context = context)
    // Merge rules: the avatar comes from the latest copy unless it is blank. The pendant comes
    // from the latest copy unless it is null. Level and VIP status take the larger value; for
    // example, latest level 3 and message level 5 gives 5.
    val displayAvatar = latestMessage.fromUserAvatar.ifBlank { message.fromUserAvatar }
    val displayPendant = latestMessage.fromUserHeadPicUrl ?: message.fromUserHeadPicUrl
    val displayLevel = maxOf(latestMessage.fromUserCurrentLevel, message.fromUserCurrentLevel)
    val displayVipStatus = maxOf(latestMessage.fromUserVipStatus, message.fromUserVipStatus)
    if (displayName == message.fromUserName &&
        displayAvatar == message.fromUserAvatar &&
        displayPendant == message.fromUserHeadPicUrl &&
        displayLevel == message.fromUserCurrentLevel &&
        displayVipStatus == message.fromUserVipStatus &&
        displayExtQuote == message.extQuote
    ) {
        return message
    }
    return message.copy(
        fromUserName = displayName,
        fromUserAvatar = displayAvatar,
        fromUserHeadPicUrl = displayPendant,
        fromUserCurrentLevel = displayLevel,
        fromUserVipStatus = displayVipStatus,
        extQuote = displayExtQuote,
    )
}

internal fun toDisplayMessage(
    message: MessageChatItemUiEntity,
    context: MessageDisplayContextEntity,
): MessageChatItemUiEntity {
    // Same order as the cache path: the quote is refreshed first, then eligibility is checked.
    val displayQuote = message.quote?.toDisplayQuote(context)
    if (!shouldResolveUiSenderDisplayName(message, context.scene)) {
        return if (displayQuote == message.quote) message else message.copy(quote = displayQuote)
    }
    val displayName = resolveUiSenderDisplayName(message, context)
    if (displayName == message.senderName && displayQuote == message.quote) {
        return message
    }
    return message.copy(
        senderName = displayName,
        quote = displayQuote,
    )
}

/**
 * A null message stays null; an equal result returns this wrapper unchanged.
 */
private fun MessageChatItemWithRecallUiEntity.toDisplayQuote(
    context: MessageDisplayContextEntity,
): MessageChatItemWithRecallUiEntity {
    val displayMessage = message?.let { toDisplayMessage(it, context) }
    return if (displayMessage == message) this else copy(message = displayMessage)
}

/**
 * The cache path only resolves names for incoming group messages in CHAT_HISTORY that have a
 * non-blank sender.
 */
private fun shouldResolveHxSenderDisplayName(
    message: HxMessageCacheEntity,
    scene: MessageDisplaySceneEntity,
): Boolean = scene == MessageDisplaySceneEntity.CHAT_HISTORY &&
    message.chatType == HxChatType.GroupChat &&
    message.direction == HxMessageDirection.IN &&
    !message.from.isBlank()

/**
 * History needs a group chat, while both preview scenes accept any chat type. Every scene except
 * MERGE_FORWARD_DETAIL also needs a left-side message with a sender id, and MERGE_FORWARD_DETAIL
 * never resolves.
 */
private fun shouldResolveUiSenderDisplayName(
    message: MessageChatItemUiEntity,
    scene: MessageDisplaySceneEntity,
): Boolean = when (scene) {
    MessageDisplaySceneEntity.CHAT_HISTORY -> message.chatType == HxChatType.GroupChat &&
        !message.isRight &&
        !message.senderId.isBlank()

    MessageDisplaySceneEntity.MERGE_FORWARD_PREVIEW,
    MessageDisplaySceneEntity.ITEM_FORWARD_PREVIEW,
    -> !message.isRight && !message.senderId.isBlank()

    MessageDisplaySceneEntity.MERGE_FORWARD_DETAIL -> false
}

private fun resolveHxSenderDisplayName(
    message: HxMessageCacheEntity,
    latest: HxMessageCacheEntity,
    context: MessageDisplayContextEntity,
): String {
    // Both the id and the fallback name prefer the latest copy. For example, if the latest from is
    // blank, message.from is "u1", both names are blank and there is no map entry, the result is
    // "u1".
    val senderId = latest.from.ifBlank { message.from }
    val fallbackName = latest.fromUserName.ifBlank { message.fromUserName }
    return context.userInfoMap[senderId]
        ?.let { userInfo ->
            userInfo.resolveUserDisplayName(fallbackName = fallbackName, resolvedUserId = senderId)
        }
        ?: fallbackName.ifBlank { senderId }
}

/**
 * Same lookup as the cache path, but using only the item's own senderId and senderName.
 */
private fun resolveUiSenderDisplayName(
    message: MessageChatItemUiEntity,
    context: MessageDisplayContextEntity,
): String = context.userInfoMap[message.senderId]
    ?.let { userInfo ->
        userInfo.resolveUserDisplayName(fallbackName = message.senderName, resolvedUserId = message.senderId)
    }
    ?: message.senderName.ifBlank { message.senderId }
