/*
 * Turns a merge-forward detail payload into a MergeForwardDetailEntity of chat item UI entities;
 * in that payload each message carries its content as a JSON string, selected by a type value.
 * toMergeForwardDetailEntity first fills in missing message ids. Each message then passes a type
 * check and a body check, is parsed by Gson into the JSON entity for its type, and that entity's
 * converter hands one filled UI entity to buildMessageChatItemUiEntity. That builder copies the
 * shared sender, id and time fields, and builds any quoted message by running the quote fields
 * back through the same parse and dispatch. A message that cannot be typed, has a blank body or
 * fails to parse is left out of the result.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg20VoiceCallUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg23MergeForwardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.map.toMergeForwardMessageContentType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MergeForward0MessageJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward10UserCardJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward11FeedJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward12ImageOssEntity
import com.valrera.petpal.core.entity.message.MergeForward13TextJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward14VoiceJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward15FileJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward16PetCardJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward17SystemJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward18WikiJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward20VoiceCallJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward21WorkJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward22GoodsJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward23MergeForwardJsonEntity
import com.valrera.petpal.core.entity.message.MergeForward24GroupInviteJsonEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailJsonEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity
import com.google.gson.Gson

/**
 * Builds a key from a fixed prefix, the message id, the timestamp, the sender id and the resolved
 * type, joined with colons. Missing parts become empty strings and a missing timestamp becomes 0.
 * So msgId "m1", timestamp 1700, sender "u9" and TEXT give "merge_detail:m1:1700:u9:TEXT", while a
 * message with none of these fields gives "merge_detail::0::TEXT". The same input always yields
 * the same key.
 */
private fun buildDetailMsgMainId(
    message: MergeForward0MessageJsonEntity,
    messageType: HxMessageContentType
): String {
    return listOf(
        "merge_detail",
        message.msgId.orEmpty(),
        (message.timestamp ?: 0L).toString(),
        message.senderId.orEmpty(),
        messageType.name,
    ).joinToString(":")
}

/**
 * Assembles one chat item from the message header fields and a set of per-type UI entities. Each
 * typed converter below passes only the entity for its own type, and every other slot keeps a
 * default-constructed instance. The item's type field, not the slots, therefore tells which
 * content holds real data.
 */
private fun buildMessageChatItemUiEntity(
    message: MergeForward0MessageJsonEntity,
    textUIEntity: Msg13TextUIEntity = Msg13TextUIEntity(),
    imageUIEntity: Msg12ImageUIEntity = Msg12ImageUIEntity(),
    voiceUIEntity: Msg14VoiceUIEntity = Msg14VoiceUIEntity(),
    fileUIEntity: Msg15FileUIEntity = Msg15FileUIEntity(),
    feedUIEntity: Msg11FeedUIEntity = Msg11FeedUIEntity(),
    userCardUIEntity: Msg10UserCardUIEntity = Msg10UserCardUIEntity(),
    petCardUIEntity: Msg16PetCardUIEntity = Msg16PetCardUIEntity(),
    systemUIEntity: Msg17SystemUIEntity = Msg17SystemUIEntity(),
    wikiUIEntity: Msg18WikiUIEntity = Msg18WikiUIEntity(),
    workUIEntity: Msg21WorkUIEntity = Msg21WorkUIEntity(),
    goodsUIEntity: Msg22GoodsUIEntity = Msg22GoodsUIEntity(),
    groupInviteUIEntity: Msg24GroupInviteUIEntity = Msg24GroupInviteUIEntity(),
    mergeForwardUIEntity: Msg23MergeForwardUIEntity = Msg23MergeForwardUIEntity(),
    voiceCallUIEntity: Msg20VoiceCallUIEntity = Msg20VoiceCallUIEntity(),
): MessageChatItemUiEntity {
    // The mapping is repeated here. In this file's call paths it has already succeeded once for
    // the same msgType, and UNKNOWN only covers a null msgType or a null mapping result.
    val messageType = message.msgType?.toMergeForwardMessageContentType() ?: HxMessageContentType.UNKNOWN

    // isRight is always false here, whoever the sender is. Sender id, name and avatar fall back to
    // empty strings, and a missing timestamp falls back to 0.
    return MessageChatItemUiEntity(
        msgMainId = buildDetailMsgMainId(message, messageType),
        hxMessageId = message.msgId.orEmpty(),
        medicalId = message.medicalId,
        type = messageType,
        isRight = false,
        extText = textUIEntity,
        extImage = imageUIEntity,
        extUserCard = userCardUIEntity,
        extPetCard = petCardUIEntity,
        extSystem = systemUIEntity,
        extVoice = voiceUIEntity,
        extFeed = feedUIEntity,
        extFile = fileUIEntity,
        extWiki = wikiUIEntity,
        extWork = workUIEntity,
        extGoods = goodsUIEntity,
        extGroupInvite = groupInviteUIEntity,
        extMergeForward = mergeForwardUIEntity,
        extVoiceCall = voiceCallUIEntity,
        senderId = message.senderId.orEmpty(),
        senderName = message.senderName.orEmpty(),
        senderAvatar = message.senderAvatar.orEmpty(),
        timestamp = message.timestamp ?: 0L,
        quote = buildQuoteUiEntity(message),
    )
}

/**
 * Wraps the quoted message, when one can be built, in a MessageChatItemWithRecallUiEntity with the
 * fixed flags false and true. It returns null whenever buildQuoteMessageUiEntity does.
 */
private fun buildQuoteUiEntity(
    message: MergeForward0MessageJsonEntity,
): MessageChatItemWithRecallUiEntity? {
    return buildQuoteMessageUiEntity(message)
        ?.let { MessageChatItemWithRecallUiEntity(it, false, true) }
}

/**
 * Rebuilds the quoted message from the quote fields of the outer message. It returns null, so the
 * item has no quote, when quoteType is missing or does not map to a content type, or when
 * quoteBody is null or blank. It also returns null when the body fails to parse or has a type the
 * dispatcher drops.
 */
private fun buildQuoteMessageUiEntity(
    message: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity? {
    val quoteType = message.quoteType ?: return null
    val messageType = quoteType.toMergeForwardMessageContentType()
        ?: return null
    val quoteBody = message.quoteBody
        ?.takeIf { it.isNotBlank() }
        ?: return null

    // A separate message entity carries the quote's header, so the shared dispatcher and builder
    // can treat the quote like a top-level message. Fields not passed here take the constructor's
    // defaults.
    val quoteMessageJson = MergeForward0MessageJsonEntity(
        msgId = message.quoteMsgId,
        medicalId = message.quoteMedicalId,
        msgType = message.quoteType,
        senderId = message.quoteSenderId,
        senderName = message.quoteSenderName,
        senderAvatar = message.quoteSenderAvatar,
        timestamp = message.quoteTimestamp,
    )
    // Parsing uses a fresh Gson instance because the caller's instance is not passed down to this
    // helper. The quote's item is again built by buildMessageChatItemUiEntity, which in turn calls
    // buildQuoteUiEntity on this quote entity.
    return quoteBody.toMessageChatItemUiEntity(
        messageType = messageType,
        parentMessageJsonEntity = quoteMessageJson,
        gson = Gson(),
    )
}

/**
 * Parses json into T and turns any exception thrown by Gson, such as one for malformed JSON or a
 * type mismatch, into null. One bad body therefore drops a single message instead of failing the
 * whole conversion. The reified T lets call sites name the target class as a type argument.
 */
private inline fun <reified T> Gson.fromJsonOrNull(json: String): T? {
    return runCatching { fromJson(json, T::class.java) }.getOrNull()
}

/**
 * Public entry point. The result holds the title, summary and compatible text, with nulls turned
 * into empty strings, and the converted items in the order of msgBodyList.
 */
fun MergeForwardDetailJsonEntity.toMergeForwardDetailEntity(
    gson: Gson = Gson(),
): MergeForwardDetailEntity {
    val messageIds = messageList.orEmpty()
    val messageJsonList = msgBodyList.orEmpty()
    // mapIndexedNotNull indexes by position in msgBodyList, so the id fallback pairs by index even
    // when earlier entries are dropped. For example, bodies [A with msgId "", B with msgId null]
    // and messageList ["x", "y"] give A the id "x" and B the id "y". If messageList is shorter,
    // getOrNull yields null and the id stays null, which later becomes an empty hxMessageId.
    val messageChatItems = messageJsonList.mapIndexedNotNull { index, jsonEntity ->
        // A blank message id falls back to the id at the same index of messageList.
        val normalizedMessageJsonEntity = jsonEntity.copy(
            msgId = jsonEntity.msgId
                ?.takeIf { it.isNotBlank() }
                ?: messageIds.getOrNull(index)
                ?.takeIf { it.isNotBlank() },
        )
        // Returns null for untyped, blank-bodied or unparsable messages, and mapIndexedNotNull
        // then drops them from the list.
        normalizedMessageJsonEntity.toMessageChatItemUiEntity(gson = gson)
    }

    // createdAt is the wall-clock time of this conversion, not of any message, so converting the
    // same payload twice gives different values.
    return MergeForwardDetailEntity(
        mergeTitle = title.orEmpty(),
        summary = summary.orEmpty(),
        compatibleText = compatibleText.orEmpty(),
        messageList = messageChatItems,
        createdAt = System.currentTimeMillis(),
    )
}

/**
 * Checks a top-level message before conversion. msgType must map to a content type and msgBody
 * must be non-blank; only then are the body and this entity, as the header source, handed to the
 * string dispatcher.
 */
private fun MergeForward0MessageJsonEntity.toMessageChatItemUiEntity(
    gson: Gson,
): MessageChatItemUiEntity? {
    val messageType = msgType?.toMergeForwardMessageContentType() ?: return null
    val messageBody = msgBody?.takeIf { it.isNotBlank() } ?: return null
    return messageBody.toMessageChatItemUiEntity(messageType, this, gson)
}

/**
 * Parses the JSON body into the entity class for messageType and converts it, passing the header
 * entity through unchanged. Each branch yields null when parsing fails, because fromJsonOrNull
 * returns null and the safe call skips conversion.
 */
private fun String.toMessageChatItemUiEntity(
    messageType: HxMessageContentType,
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
    gson: Gson,
): MessageChatItemUiEntity? {
    // The when is used as a value with no else branch, so it must name every HxMessageContentType
    // constant. Adding a constant breaks compilation here until a branch is added for it.
    return when (messageType) {
        HxMessageContentType.TEXT -> {
            gson.fromJsonOrNull<MergeForward13TextJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.IMAGE -> {
            gson.fromJsonOrNull<MergeForward12ImageOssEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.VOICE -> {
            gson.fromJsonOrNull<MergeForward14VoiceJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.FILE -> {
            gson.fromJsonOrNull<MergeForward15FileJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.FEED_CARD -> {
            gson.fromJsonOrNull<MergeForward11FeedJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.USER_CARD -> {
            gson.fromJsonOrNull<MergeForward10UserCardJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.PET_CARD -> {
            gson.fromJsonOrNull<MergeForward16PetCardJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.SYSTEM -> {
            gson.fromJsonOrNull<MergeForward17SystemJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.WIKI -> {
            gson.fromJsonOrNull<MergeForward18WikiJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.WORK -> {
            gson.fromJsonOrNull<MergeForward21WorkJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.GOODS -> {
            gson.fromJsonOrNull<MergeForward22GoodsJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.GROUP_INVITE -> {
            gson.fromJsonOrNull<MergeForward24GroupInviteJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.MERGE_FORWARD -> {
            gson.fromJsonOrNull<MergeForward23MergeForwardJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        HxMessageContentType.VOICE_CALL -> {
            gson.fromJsonOrNull<MergeForward20VoiceCallJsonEntity>(this)
                ?.toMessageChatItemUiEntity(parentMessageJsonEntity)
        }

        // These types have no body class in this mapping and yield null. Messages and quotes of
        // these types are therefore left out.
        HxMessageContentType.CMD_VOICE_CALL,
        HxMessageContentType.CMD_UNKNOWN,
        HxMessageContentType.MEDICAL_END,
        HxMessageContentType.UNKNOWN -> null
    }
}

/**
 * Each converter from here on maps one parsed body onto its UI entity, turning null strings into
 * empty strings. It then hands that entity, with the parent header, to
 * buildMessageChatItemUiEntity.
 */
private fun MergeForward13TextJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        textUIEntity = Msg13TextUIEntity(
            text = text.orEmpty(),
        ),
    )
}

/**
 * Width and height are passed through unchanged, while a missing imageSize becomes 0L.
 */
private fun MergeForward12ImageOssEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        imageUIEntity = Msg12ImageUIEntity(
            imageUrl = imageUrl.orEmpty(),
            ossImageUrl = ossImageUrl.orEmpty(),
            imageWidth = width,
            imageHeight = height,
            imageSize = imageSize ?: 0L,
        ),
    )
}

/**
 * Missing voice fields fall back to a duration of 0, empty text, VoiceTextStatus.NONE and
 * isVoiceTextVisible false.
 */
private fun MergeForward14VoiceJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        voiceUIEntity = Msg14VoiceUIEntity(
            voiceUrl = voiceUrl.orEmpty(),
            voiceDurationMs = voiceDurationMs ?: 0,
            voiceText = voiceText.orEmpty(),
            voiceTextStatus = voiceTextStatus ?: VoiceTextStatus.NONE,
            isVoiceTextVisible = isVoiceTextVisible ?: false,
        ),
    )
}

/**
 * A missing fileSize becomes 0L, and the url and name default to empty strings.
 */
private fun MergeForward15FileJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        fileUIEntity = Msg15FileUIEntity(
            fileUrl = fileUrl.orEmpty(),
            fileName = fileName.orEmpty(),
            fileSize = fileSize ?: 0L,
        ),
    )
}

private fun MergeForward11FeedJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        feedUIEntity = Msg11FeedUIEntity(
            postId = postId.orEmpty(),
            postTitle = postTitle.orEmpty(),
            postThumbnail = postThumbnail.orEmpty(),
            postUserName = postUserName.orEmpty(),
            postUserAvatar = postUserAvatar.orEmpty(),
        ),
    )
}

private fun MergeForward10UserCardJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        userCardUIEntity = Msg10UserCardUIEntity(
            cardUserId = cardUserId.orEmpty(),
            cardUserName = cardUserName.orEmpty(),
            cardUserAvatar = cardUserAvatar.orEmpty(),
            cardUserFansCount = cardUserFansCount.orEmpty(),
        ),
    )
}

private fun MergeForward16PetCardJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        petCardUIEntity = Msg16PetCardUIEntity(
            petId = petId.orEmpty(),
            petImage = petImage.orEmpty(),
            petName = petName.orEmpty(),
            reportId = reportId.orEmpty(),
            reportType = reportType.orEmpty(),
            petContent = petContent.orEmpty(),
        ),
    )
}

/**
 * Only the system text is carried over, and it defaults to an empty string.
 */
private fun MergeForward17SystemJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        systemUIEntity = Msg17SystemUIEntity(
            systemText = systemText.orEmpty(),
        ),
    )
}

private fun MergeForward18WikiJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        wikiUIEntity = Msg18WikiUIEntity(
            feedId = feedId.orEmpty(),
            userImage = userImage.orEmpty(),
            nickname = nickname.orEmpty(),
            cover = cover.orEmpty(),
            content = content.orEmpty(),
        ),
    )
}

/**
 * Only the call text is carried over, and it defaults to an empty string.
 */
private fun MergeForward20VoiceCallJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        voiceCallUIEntity = Msg20VoiceCallUIEntity(
            text = text.orEmpty(),
        ),
    )
}

private fun MergeForward21WorkJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        workUIEntity = Msg21WorkUIEntity(
            workId = workId.orEmpty(),
            userImage = userImage.orEmpty(),
            nickname = nickname.orEmpty(),
            content = content.orEmpty(),
            cover = cover.orEmpty(),
        ),
    )
}

/**
 * The price goes through orEmpty like the other goods fields, so a missing price becomes an empty
 * value rather than null.
 */
private fun MergeForward22GoodsJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        goodsUIEntity = Msg22GoodsUIEntity(
            goodsId = goodsId.orEmpty(),
            goodsName = goodsName.orEmpty(),
            goodsImage = goodsImage.orEmpty(),
            goodsPrice = goodsPrice.orEmpty(),
            goodsUrl = goodsUrl.orEmpty(),
        ),
    )
}

private fun MergeForward24GroupInviteJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        groupInviteUIEntity = Msg24GroupInviteUIEntity(
            groupId = groupId.orEmpty(),
            hxGroupId = hxGroupId.orEmpty(),
            groupName = groupName.orEmpty(),
            groupAvatar = groupAvatar.orEmpty(),
        ),
    )
}

/**
 * A nested merge forward keeps only its title, summary, compatible text and combineOssUrl. Its
 * inner messages are not parsed here.
 */
private fun MergeForward23MergeForwardJsonEntity.toMessageChatItemUiEntity(
    parentMessageJsonEntity: MergeForward0MessageJsonEntity,
): MessageChatItemUiEntity {
    return buildMessageChatItemUiEntity(
        message = parentMessageJsonEntity,
        mergeForwardUIEntity = Msg23MergeForwardUIEntity(
            title = title.orEmpty(),
            summary = summary.orEmpty(),
            compatibleText = compatibleText.orEmpty(),
            combineOssUrl = combineOssUrl.orEmpty(),
        ),
    )
}
