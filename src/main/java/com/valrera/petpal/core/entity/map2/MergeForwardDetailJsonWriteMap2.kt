/*
 * Turns a merge-forward detail UI entity into a serializable JSON entity. The public extension
 * maps each message through toMergeForwardMessageJsonEntity. That function picks a per-type body
 * with toMergeForwardMessageBodyEntity, turns it into JSON text with the given Gson, and then
 * fills the common and quote fields. Blank strings, non-positive numbers, default status values
 * and empty lists all become null, so a default Gson leaves them out of the output. The one Gson
 * instance passed in is reused for every nested toJson call.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.map.toMergeForwardMessageTypeString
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
import com.valrera.petpal.core.entity.map.toMergeForwardMessageTypeString
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailJsonEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity
import com.google.gson.Gson
import unnamed.StringUtils

/**
 * Copies identity and sender fields. Blank strings and a timestamp of 0 or less become null, while
 * medicalId is copied unchanged.
 */
private fun fillCommonFields(target: MergeForward0MessageJsonEntity, message: MessageChatItemUiEntity) {
    target.msgId = message.hxMessageId.takeIf { !StringUtils.isBlank(it) }
    target.medicalId = message.medicalId
    target.msgType = message.type.toMergeForwardMessageTypeString()
    target.senderId = message.senderId.takeIf { !StringUtils.isBlank(it) }
    target.senderName = message.senderName.takeIf { !StringUtils.isBlank(it) }
    target.senderAvatar = message.senderAvatar.takeIf { !StringUtils.isBlank(it) }
    target.timestamp = message.timestamp.takeIf { it > 0 }
}

private fun fillQuoteFields(
    target: MergeForward0MessageJsonEntity,
    quote: MessageChatItemWithRecallUiEntity?,
    gson: Gson
) {
    // isRecall is compared with true, so a null isRecall counts as not recalled and the quote is
    // still written.
    if (quote == null || quote.isRecall == true) return
    // Both lookups run before any assignment. If the quote has no message, or its type has no
    // body, no quote field is set at all, so the output never holds a half-filled quote.
    val quoteUiEntity = quote.message ?: return
    val quoteBody = quoteUiEntity.toMergeForwardMessageBodyEntity() ?: return
    target.quoteMsgId = quoteUiEntity.hxMessageId.takeIf { !StringUtils.isBlank(it) }
    target.quoteMedicalId = quoteUiEntity.medicalId
    target.quoteType = quoteUiEntity.type.toMergeForwardMessageTypeString()
    // The quoted message's body is stored as already-serialized JSON text, built the same way as
    // msgBody.
    target.quoteBody = gson.toJson(quoteBody)
    target.quoteSenderId = quoteUiEntity.senderId.takeIf { !StringUtils.isBlank(it) }
    target.quoteSenderName = quoteUiEntity.senderName.takeIf { !StringUtils.isBlank(it) }
    target.quoteSenderAvatar = quoteUiEntity.senderAvatar.takeIf { !StringUtils.isBlank(it) }
    target.quoteTimestamp = quoteUiEntity.timestamp.takeIf { it > 0 }
}

/**
 * 将详情消息UI实体转换为序列化实体
 */
fun MergeForwardDetailEntity.toMergeForwardDetailJsonEntity(
    schemaVersion: Int,
    gson: Gson = Gson()
): MergeForwardDetailJsonEntity {
    // The map step yields null for types without a body. The filter keeps only entries that are
    // non-null and have a non-blank msgId, and filterNotNull then only narrows the type. For
    // example, [TEXT with id "a", TEXT with blank id, GROUP_INVITE] leaves one entity.
    val messageEntities = this.messageList
        .asSequence()
        .map { it.toMergeForwardMessageJsonEntity(gson) }
        .filter { it?.msgId?.let { msgId -> !StringUtils.isBlank(msgId) } == true }
        .filterNotNull()
        .toList()

    // After the filter above, every msgId is non-null. This list therefore has the same length and
    // order as messageEntities.
    val messageIds = messageEntities
        .asSequence()
        .map { it.msgId }
        .filterNotNull()
        .toList()

    // Empty lists become null, so those fields are left out. compatibleText is a fixed upgrade
    // prompt, not a value taken from this entity.
    return MergeForwardDetailJsonEntity(
        version = schemaVersion,
        title = this.mergeTitle.takeIf { !StringUtils.isBlank(it) },
        summary = this.summary.takeIf { !StringUtils.isBlank(it) },
        compatibleText = "您当前的版本不支持该消息，请升级到最新版本",
        messageList = messageIds.takeIf { it.isNotEmpty() },
        msgBodyList = messageEntities.takeIf { it.isNotEmpty() }
    )
}

/**
 * 将消息UI实体转换为消息Json实体
 */
private fun MessageChatItemUiEntity.toMergeForwardMessageJsonEntity(
    gson: Gson,
    hasQuote: Boolean = true
): MergeForward0MessageJsonEntity? {
    // A null here makes the caller drop the whole message.
    val body = toMergeForwardMessageBodyEntity() ?: return null
    val bodyJson = gson.toJson(body)
    // msgBody holds the body as JSON text, not as a nested object.
    val entity = MergeForward0MessageJsonEntity(msgBody = bodyJson)

    // 填充通用字段
    fillCommonFields(entity, this)

    // 填充引用字段
    if (hasQuote) {
        // The quote's body is built with toMergeForwardMessageBodyEntity alone, so a quote of a
        // quote is never nested.
        fillQuoteFields(entity, this.quote, gson)
    }

    return entity
}

/**
 * 根据消息类型，将消息UI实体转换为消息Body实体
 */
private fun MessageChatItemUiEntity.toMergeForwardMessageBodyEntity(): Any? = when (type) {
    // Each branch builds the type's body entity and maps blank strings to null, as in the common
    // fields.
    HxMessageContentType.TEXT -> MergeForward13TextJsonEntity(
        text = extText.text.takeIf { !StringUtils.isBlank(it) })

    // Width and height are nullable and also dropped when 0 or less. imageSize is read without a
    // null check and dropped when not positive.
    HxMessageContentType.IMAGE -> MergeForward12ImageOssEntity(
        imageUrl = extImage.imageUrl.takeIf { !StringUtils.isBlank(it) },
        ossImageUrl = extImage.ossImageUrl.takeIf { !StringUtils.isBlank(it) },
        width = extImage.imageWidth?.takeIf { it > 0 },
        height = extImage.imageHeight?.takeIf { it > 0 },
        imageSize = extImage.imageSize.takeIf { it > 0 })

    // A voice duration of 0 ms or less is left out.
    HxMessageContentType.VOICE -> MergeForward14VoiceJsonEntity(
        voiceUrl = extVoice.voiceUrl.takeIf { !StringUtils.isBlank(it) },
        voiceDurationMs = extVoice.voiceDurationMs.takeIf { it > 0 },
        voiceText = extVoice.voiceText.takeIf { !StringUtils.isBlank(it) },
        voiceTextStatus = extVoice.voiceTextStatus.takeIf { it != VoiceTextStatus.NONE },
        isVoiceTextVisible = extVoice.isVoiceTextVisible.takeIf { it == true })

    // fileSize is treated like the other counts: 0 or negative becomes null.
    HxMessageContentType.FILE -> MergeForward15FileJsonEntity(
        fileUrl = extFile.fileUrl.takeIf { !StringUtils.isBlank(it) },
        fileName = extFile.fileName.takeIf { !StringUtils.isBlank(it) },
        fileSize = extFile.fileSize.takeIf { it > 0 })

    HxMessageContentType.FEED_CARD -> MergeForward11FeedJsonEntity(
        postId = extFeed.postId.takeIf { !StringUtils.isBlank(it) },
        postTitle = extFeed.postTitle.takeIf { !StringUtils.isBlank(it) },
        postThumbnail = extFeed.postThumbnail.takeIf { !StringUtils.isBlank(it) },
        postUserName = extFeed.postUserName.takeIf { !StringUtils.isBlank(it) },
        postUserAvatar = extFeed.postUserAvatar.takeIf { !StringUtils.isBlank(it) })

    // The fan count is handled as a string, so a blank count is dropped rather than written as
    // zero.
    HxMessageContentType.USER_CARD -> MergeForward10UserCardJsonEntity(
        cardUserId = extUserCard.cardUserId.takeIf { !StringUtils.isBlank(it) },
        cardUserName = extUserCard.cardUserName.takeIf { !StringUtils.isBlank(it) },
        cardUserAvatar = extUserCard.cardUserAvatar.takeIf { !StringUtils.isBlank(it) },
        cardUserFansCount = extUserCard.cardUserFansCount.takeIf { !StringUtils.isBlank(it) })

    // Every pet card field, the report id and type included, is an optional string that is dropped
    // when blank.
    HxMessageContentType.PET_CARD -> MergeForward16PetCardJsonEntity(
        petId = extPetCard.petId.takeIf { !StringUtils.isBlank(it) },
        petImage = extPetCard.petImage.takeIf { !StringUtils.isBlank(it) },
        petName = extPetCard.petName.takeIf { !StringUtils.isBlank(it) },
        reportId = extPetCard.reportId.takeIf { !StringUtils.isBlank(it) },
        reportType = extPetCard.reportType.takeIf { !StringUtils.isBlank(it) },
        petContent = extPetCard.petContent.takeIf { !StringUtils.isBlank(it) })

    // A system message with blank text still produces a body entity, so it is kept as long as its
    // msgId is not blank.
    HxMessageContentType.SYSTEM -> MergeForward17SystemJsonEntity(
        systemText = extSystem.systemText.takeIf { !StringUtils.isBlank(it) })

    HxMessageContentType.WIKI -> MergeForward18WikiJsonEntity(
        feedId = extWiki.feedId.takeIf { !StringUtils.isBlank(it) },
        userImage = extWiki.userImage.takeIf { !StringUtils.isBlank(it) },
        nickname = extWiki.nickname.takeIf { !StringUtils.isBlank(it) },
        cover = extWiki.cover.takeIf { !StringUtils.isBlank(it) },
        content = extWiki.content.takeIf { !StringUtils.isBlank(it) })

    HxMessageContentType.WORK -> MergeForward21WorkJsonEntity(
        workId = extWork.workId.takeIf { !StringUtils.isBlank(it) },
        userImage = extWork.userImage.takeIf { !StringUtils.isBlank(it) },
        nickname = extWork.nickname.takeIf { !StringUtils.isBlank(it) },
        content = extWork.content.takeIf { !StringUtils.isBlank(it) },
        cover = extWork.cover.takeIf { !StringUtils.isBlank(it) })

    HxMessageContentType.GOODS -> MergeForward22GoodsJsonEntity(
        goodsId = extGoods.goodsId.takeIf { !StringUtils.isBlank(it) },
        goodsName = extGoods.goodsName.takeIf { !StringUtils.isBlank(it) },
        goodsImage = extGoods.goodsImage.takeIf { !StringUtils.isBlank(it) },
        goodsPrice = extGoods.goodsPrice.takeIf { !StringUtils.isBlank(it) },
        goodsUrl = extGoods.goodsUrl.takeIf { !StringUtils.isBlank(it) })

    // A nested merge forward carries only its title, summary, compatible text and combineOssUrl,
    // not its inner message list.
    HxMessageContentType.MERGE_FORWARD -> MergeForward23MergeForwardJsonEntity(
        title = extMergeForward.title.takeIf { !StringUtils.isBlank(it) },
        summary = extMergeForward.summary.takeIf { !StringUtils.isBlank(it) },
        compatibleText = extMergeForward.compatibleText.takeIf { !StringUtils.isBlank(it) },
        combineOssUrl = extMergeForward.combineOssUrl.takeIf { !StringUtils.isBlank(it) })

    // A voice call keeps only its text line.
    HxMessageContentType.VOICE_CALL -> MergeForward20VoiceCallJsonEntity(
        text = extVoiceCall.text.takeIf { !StringUtils.isBlank(it) })

    // These types have no body, so messages of these types are excluded and quotes of them are
    // left out. Because this when is used as a value and has no else branch, a new
    // HxMessageContentType value will not compile until it gets a branch here.
    HxMessageContentType.GROUP_INVITE, HxMessageContentType.CMD_VOICE_CALL, HxMessageContentType.CMD_UNKNOWN, HxMessageContentType.MEDICAL_END, HxMessageContentType.UNKNOWN -> null
}
