/*
 * Converts cached instant-messaging conversations and messages into the UI entities for the
 * conversation list and the chat screen. For a conversation row, the time label, the preview
 * subtitle and the mute flag are derived, and the other fields are copied. For a chat row, each
 * ext payload goes through its own mapper, and the text and voice results are then patched from
 * the message's display overlay. The row also gets a stable display key, and a quoted message is
 * converted by the same function for one level only. The functions keep no state between calls.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg11FeedUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg15FileUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg16PetCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg17SystemUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg18WikiUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg19CmdUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg20VoiceCallUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg21WorkUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg22GoodsUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg23MergeForwardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.toMsg24GroupInviteUIEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxPushType
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import com.valrera.petpal.core.entity.message.MessageReadReceiptUiEntity
import com.valrera.petpal.core.entity.time.toSmartTimeString
import com.valrera.petpal.core.entity.time.toTimeDate

/**
 * Builds one conversation-list row from a cached conversation; a null avatar or display name
 * becomes an empty string.
 */
fun toMessageParentItemUiEntity(entity: HxConversationCacheEntity): ConversationListItemUiEntity {
    // A timestamp of zero or below means there is no latest message, so the time label stays empty
    // instead of formatting that value.
    val lastUpdate = if (entity.latestMessageTimestamp > 0) {
        entity.latestMessageTimestamp.toTimeDate().toSmartTimeString()
    } else {
        ""
    }

    // Picks the preview text in priority order; for example, a group message from Mia saying hi
    // becomes "Mia: hi", while a message from admin falls through to the next branch.
    val msgContent = when {
        entity.type == HxChatType.GroupChat &&
                entity.latestMessageSenderName.isNotBlank() &&
                entity.latestMessagePureContent.isNotBlank() &&
                entity.latestMessageSenderName != "admin" ->
            listOf(
                entity.latestMessageSenderName,
                ": ",
                entity.latestMessagePureContent
            ).joinToString("")

        // Outside the group-prefix case, the full content wins when it is non-blank; otherwise the
        // pure content is used, and that may itself be blank.
        entity.latestMessageContent.isNotBlank() ->
            entity.latestMessageContent

        else ->
            entity.latestMessagePureContent
    }

    // takeIf yields null unless reminders are enabled and the remind type is NONE or MENTION_ONLY,
    // so a null silentMode also counts as not muted.
    val isMuted = entity.silentMode?.takeIf {
        it.isConversationRemindTypeEnabled && it.remindType.run {
            this == HxPushType.NONE || this == HxPushType.MENTION_ONLY
        }
    } != null

    // The extra data keeps the unprefixed pure content, unlike subTitle, which may carry the
    // sender prefix; an unreadCount of zero or below counts as read.
    return ConversationListItemUiEntity(
        id = entity.conversationId,
        icon = entity.avatarUrl.orEmpty(),
        title = entity.displayName.orEmpty(),
        subTitle = msgContent,
        timeString = lastUpdate,
        isUnread = entity.unreadCount > 0,
        unreadCount = entity.unreadCount,
        timestamp = entity.latestMessageTimestamp,
        isTop = entity.isTop,
        type = ConversationListItemType.IM_CONVERSATION,
        imConversationExtraData = ImConversationExtraData(
            isDisturbEnabled = isMuted,
            chatType = entity.type,
            chatPrivateUserId = entity.privateUserId,
            groupId = entity.groupId,
            chatConversationId = entity.conversationId,
            isDoctor = entity.isDoctor,
            latestMessageSenderUserId = entity.latestMessageSenderId,
            latestMessageSenderName = entity.latestMessageSenderName,
            latestMessageContent = entity.latestMessagePureContent
        )
    )
}

/**
 * Patches voice-to-text state from the overlay; a null overlay or a null voiceTextStatus returns
 * this unchanged.
 */
private fun Msg14VoiceUIEntity.applyDisplayOverlay(
    overlay: MessageDisplayOverlayEntity?
): Msg14VoiceUIEntity {
    val status = overlay?.voiceTextStatus ?: return this
    // voiceText is taken from the overlay as is, while visibility keeps the current value when the
    // overlay gives none.
    return copy(
        voiceText = overlay.voiceText,
        voiceTextStatus = status,
        isVoiceTextVisible = overlay.isVoiceTextVisible ?: isVoiceTextVisible
    )
}

/**
 * Replaces only the link preview, and only when the overlay supplies one that differs from the
 * current one.
 */
private fun Msg13TextUIEntity.applyDisplayOverlay(
    overlay: MessageDisplayOverlayEntity?
): Msg13TextUIEntity {
    val overlayPreview = overlay?.linkPreview ?: return this
    // Returning this when the previews are equal avoids making a new copy.
    if (linkPreview == overlayPreview) return this
    return copy(linkPreview = overlayPreview)
}

// First non-blank of msgMainId, stableDisplayKey and clientTraceId, else hxMessageId
private fun HxMessageCacheEntity.resolveStableDisplayKey() = when {
    // For example, a blank msgMainId with a stableDisplayKey of "k1" gives "k1", even when
    // clientTraceId is also set.
    msgMainId.isNotBlank() -> msgMainId
    stableDisplayKey.isNotBlank() -> stableDisplayKey
    clientTraceId.isNotBlank() -> clientTraceId
    else -> hxMessageId
}

/**
 * Maps a cached message to its chat-row entity, where isRight marks outgoing messages; timeString
 * and readReceiptUi are left at empty defaults here.
 */
fun HxMessageCacheEntity.toMessageChatItemUiEntity(): MessageChatItemUiEntity {
    return MessageChatItemUiEntity(
        hxMessageId = hxMessageId,
        msgMainId = msgMainId,
        medicalId = medicalId,
        stableDisplayKey = resolveStableDisplayKey(),
        displayOverlay = displayOverlay,
        type = type,
        chatType = chatType,
        isRight = direction == HxMessageDirection.OUT,
        extText = extText.toMsg13TextUIEntity().applyDisplayOverlay(displayOverlay),
        extImage = extImage.toMsg12ImageUIEntity(),
        extVoice = extVoice.toMsg14VoiceUIEntity().applyDisplayOverlay(displayOverlay),
        extFile = extFile.toMsg15FileUIEntity(),
        extFeed = extFeed.toMsg11FeedUIEntity(),
        extUserCard = extUserCard.toMsg10UserCardUIEntity(),
        extPetCard = extPetCard.toMsg16PetCardUIEntity(),
        extSystem = extSystem.toMsg17SystemUIEntity(),
        extWiki = extWiki.toMsg18WikiUIEntity(),
        extWork = extWork.toMsg21WorkUIEntity(),
        extGoods = extGoods.toMsg22GoodsUIEntity(),
        extGroupInvite = extGroupInvite.toMsg24GroupInviteUIEntity(),
        extMergeForward = extMergeForward.toMsg23MergeForwardUIEntity(),
        extCmd = extCmd.toMsg19CmdUIEntity(fromUserName, ""),
        extVoiceCall = extVoiceCall.toMsg20VoiceCallUIEntity(),
        senderId = from,
        senderName = fromUserName,
        senderAvatar = fromUserAvatar,
        senderCurrentLevel = fromUserCurrentLevel,
        senderHeadPicUrl = fromUserHeadPicUrl,
        senderVipStatus = fromUserVipStatus,
        timestamp = timestamp,
        timeString = "",
        failedReason = failedReason,
        readReceiptUi = MessageReadReceiptUiEntity(),
        needReceipt = needReceipt,
        readExposureReported = groupReadReceiptLocalProperty.readExposureReported,
        quote = extQuote?.let { quote ->
            val quotedMessage = quote.message?.apply { extQuote = null }?.toMessageChatItemUiEntity()
            // Before the recursive call, the quoted cached message has its extQuote set to null,
            // which changes that entity and keeps nesting to one level. The quote is visible only
            // when a quoted message exists and has a non-blank hxMessageId.
            MessageChatItemWithRecallUiEntity(
                message = quotedMessage,
                isRecall = quote.isRecall,
                isVisible = quotedMessage?.hxMessageId?.isNotBlank() == true
            )
        }
    )
}
