/*
 * Converts each message cache entity into its matching UI entity, with one extension function per
 * message kind. Every mapper passes the cache fields by position in constructor order, so
 * reordering same-typed parameters in a UI constructor would swap values without a compile error.
 * Each call builds a new UI object and only reads from the source. Only the voice and command
 * mappers pass values that are not read from the cache entity.
 */
package com.valrera.petpal.core.entity.huanxinmsg

fun Msg10UserCardCacheEntity.toMsg10UserCardUIEntity() = Msg10UserCardUIEntity(
    this.cardUserId,
    this.cardUserName,
    this.cardUserAvatar,
    this.cardUserFansCount
)
fun Msg11FeedCacheEntity.toMsg11FeedUIEntity() = Msg11FeedUIEntity(
    this.postId,
    this.postTitle,
    this.postThumbnail,
    this.postUserName,
    this.postUserAvatar
)
fun Msg12ImageCacheEntity.toMsg12ImageUIEntity() = Msg12ImageUIEntity(
    this.imageUrl,
    this.localImagePath,
    this.ossImageUrl,
    this.imageWidth,
    this.imageHeight,
    this.imageSize,
    this.sendStatus,
    this.sendProgress
)
fun Msg13TextCacheEntity.toMsg13TextUIEntity() = Msg13TextUIEntity(
    this.text
)
/**
 * The third UI argument is always the literal false rather than a cache field, so whatever state
 * it holds starts as false on every mapping.
 */
fun Msg14VoiceCacheEntity.toMsg14VoiceUIEntity() = Msg14VoiceUIEntity(
    this.voiceUrl,
    this.voiceDurationMs,
    false,
    this.localPath,
    this.voiceText,
    this.voiceTextStatus,
    this.isVoiceTextVisible
)
fun Msg15FileCacheEntity.toMsg15FileUIEntity() = Msg15FileUIEntity(
    this.fileUrl,
    this.localPath,
    this.fileName,
    this.fileSize,
    this.sendStatus,
    this.sendProgress,
    this.groupId
)
fun Msg16PetCardCacheEntity.toMsg16PetCardUIEntity() = Msg16PetCardUIEntity(
    this.petId,
    this.petImage,
    this.petName,
    this.reportId,
    this.reportType,
    this.petContent
)
fun Msg17SystemCacheEntity.toMsg17SystemUIEntity() = Msg17SystemUIEntity(
    this.systemAction,
    this.systemActUserId,
    this.systemText
)

fun Msg18WikiCacheEntity.toMsg18WikiUIEntity() = Msg18WikiUIEntity(
    this.feedId,
    this.userImage,
    this.nickname,
    this.cover,
    this.content
)

/**
 * conversationLabel and messagePreviewText come from the caller, not from the cache entity, and
 * default to empty strings; they are passed between messageTimestamp and readReceiptMessageId to
 * match the constructor order.
 */
fun Msg19CmdCacheEntity.toMsg19CmdUIEntity(
    conversationLabel: String = "",
    messagePreviewText: String = ""
) = Msg19CmdUIEntity(
    this.callId,
    this.msgType,
    this.action,
    this.callerDevId,
    this.calleeDevId,
    this.status,
    this.ts,
    this.msgId,
    this.from,
    this.to,
    this.direction,
    this.conversationId,
    this.messageTimestamp,
    conversationLabel,
    messagePreviewText,
    this.readReceiptMessageId,
    this.readReceiptHxGroupId,
    this.readReceiptCount
)

/**
 * Unlike the command mapper, this one passes channelName and callType and passes no calleeDevId.
 */
fun Msg20VoiceCallCacheEntity.toMsg20VoiceCallUIEntity() = Msg20VoiceCallUIEntity(
    this.callId,
    this.msgType,
    this.action,
    this.callerDevId,
    this.channelName,
    this.callType,
    this.ts,
    this.text
)
fun Msg21WorkCacheEntity.toMsg21WorkUIEntity() = Msg21WorkUIEntity(
    this.workId,
    this.userImage,
    this.nickname,
    this.content,
    this.cover,
    this.width,
    this.height
)
fun Msg22GoodsCacheEntity.toMsg22GoodsUIEntity() = Msg22GoodsUIEntity(
    this.goodsId,
    this.goodsName,
    this.goodsImage,
    this.goodsPrice,
    this.goodsStack,
    this.goodsUrl
)
fun Msg23MergeForwardCacheEntity.toMsg23MergeForwardUIEntity() = Msg23MergeForwardUIEntity(
    this.title,
    this.summary,
    this.compatibleText,
    this.localPath,
    this.combineOssUrl
)
fun Msg24GroupInviteCacheEntity.toMsg24GroupInviteUIEntity() = Msg24GroupInviteUIEntity(
    this.groupId,
    this.hxGroupId,
    this.groupName,
    this.groupAvatar
)
