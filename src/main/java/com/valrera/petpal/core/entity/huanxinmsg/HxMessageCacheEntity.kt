/*
 * Holds one chat message as a mutable cache record. It carries the message's ids, conversation,
 * content type, direction, time, sender profile and chat type. It then has one payload slot for
 * each message kind, plus receipt, quote and display state. Because it is a data class, equality,
 * hashCode and copy cover every constructor property, including the untyped eMMmessage field and
 * all payload slots.
 */
package com.valrera.petpal.core.entity.huanxinmsg

import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import com.valrera.petpal.core.entity.message.MessageReadReceiptUiEntity

/**
 * Only type has no default, so every construction must pass it, and all other properties can be
 * left out. Each payload slot except extQuote is non-null and starts as a fresh
 * default-constructed instance, so readers never need a null check there. extQuote, medicalId,
 * fromUserHeadPicUrl, atUserIds, eMMmessage and displayOverlay start as null. timestamp defaults
 * to the wall-clock milliseconds at construction, and direction defaults to IN.
 */
data class HxMessageCacheEntity(

    var msgMainId: String = "",
    var hxMessageId: String = "",
    var clientTraceId: String = "",
    var medicalId: String? = null,
    var conversationId: String = "",
    var type: HxMessageContentType,
    var direction: HxMessageDirection = HxMessageDirection.IN,
    var failedReason: String = "",
    var timestamp: Long = System.currentTimeMillis(),
    /** 【发送方id】 */
    var from: String = "",
    var fromUserName: String = "",
    var fromUserAvatar: String = "",
    var fromUserCurrentLevel: Int = 0,
    var fromUserHeadPicUrl: String? = null,
    var fromUserVipStatus: Int = 0, // 发送方vip状态
    /** 【会话id】,单聊:对方id,群聊:gpid */
    var sendTargetIdByNet: String = "",
    var chatType: HxChatType = HxChatType.UNKNOWN,

    var extText: Msg13TextCacheEntity = Msg13TextCacheEntity(),
    var extImage: Msg12ImageCacheEntity = Msg12ImageCacheEntity(),
    var extVoice: Msg14VoiceCacheEntity = Msg14VoiceCacheEntity(),
    var extFile: Msg15FileCacheEntity = Msg15FileCacheEntity(),

    var extFeed: Msg11FeedCacheEntity = Msg11FeedCacheEntity(),
    var extUserCard: Msg10UserCardCacheEntity = Msg10UserCardCacheEntity(),
    var extPetCard: Msg16PetCardCacheEntity = Msg16PetCardCacheEntity(),
    var extSystem: Msg17SystemCacheEntity = Msg17SystemCacheEntity(),

    var extWiki: Msg18WikiCacheEntity = Msg18WikiCacheEntity(),
    var extWork: Msg21WorkCacheEntity = Msg21WorkCacheEntity(),
    var extGoods: Msg22GoodsCacheEntity = Msg22GoodsCacheEntity(),
    var extGroupInvite: Msg24GroupInviteCacheEntity = Msg24GroupInviteCacheEntity(),
    var extMergeForward: Msg23MergeForwardCacheEntity = Msg23MergeForwardCacheEntity(),
    var extCmd: Msg19CmdCacheEntity = Msg19CmdCacheEntity(),
    var extVoiceCall: Msg20VoiceCallCacheEntity = Msg20VoiceCallCacheEntity(),
    var atUserIds: List<String>? = null,

    var eMMmessage: Any? = null, // 这里不直接引用EMMessage数据结构
    var needReceipt: Boolean = false,
    /** 群已读回执客户端表现（非 ACK 字段）。 */
    var groupReadReceiptLocalProperty: GroupReadReceiptLocalPropertyEntity =
        GroupReadReceiptLocalPropertyEntity(),
    var isAcked: Boolean = false,
    var isDelivered: Boolean = false,
    var isUnreadMessage: Boolean = false,

    // 这表示的是引用别人的消息，作为引用回复消息的时候，存的就是 同一层的原消息；
    var extQuote: Msg9QuoteCacheEntity? = null,

    /**
     * 发件箱 UI 的已读回执状态。
     */
    var readReceiptUi: MessageReadReceiptUiEntity =
        MessageReadReceiptUiEntity(),

    var stableDisplayKey: String = "",
    var displayOverlay: MessageDisplayOverlayEntity? = null

)
