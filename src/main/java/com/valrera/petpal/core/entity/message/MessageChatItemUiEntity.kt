/*
 * Holds everything one chat list row needs to render a message: identifiers, the content type and
 * chat type, one payload object per message kind, sender details, time display state, read-receipt
 * state and an optional quoted message. Every field has a default, so an item can be built by
 * naming only the fields that apply. The payload fields default to freshly built empty objects
 * rather than null. Being a data class, it gets equals, hashCode and copy over all of its
 * constructor fields.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg19CmdUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg20VoiceCallUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg23MergeForwardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteUIEntity

/**
 * Most fields are val and change only through copy, but extText and the sender, time and failure
 * fields are var and can be set in place. Because they are constructor properties, such a change
 * also changes equals and hashCode. An instance changed while used as a map key, or compared with
 * an earlier copy, will then no longer match.
 */
data class MessageChatItemUiEntity(
    val msgMainId: String = "",
    val hxMessageId: String = "",
    /** 医学标识 id（消息级），可为空。 */
    val medicalId: String? = null,
    /** 列表项的稳定显示 key。 */
    val stableDisplayKey: String = "",
    val displayOverlay: MessageDisplayOverlayEntity? = null,
    val type: HxMessageContentType = HxMessageContentType.TEXT,
    val chatType: HxChatType = HxChatType.Chat,
    val isRight: Boolean = false,
    var extText: Msg13TextUIEntity = Msg13TextUIEntity(),
    val extImage: Msg12ImageUIEntity = Msg12ImageUIEntity(),
    val extVoice: Msg14VoiceUIEntity = Msg14VoiceUIEntity(),
    val extFile: Msg15FileUIEntity = Msg15FileUIEntity(),
    val extFeed: Msg11FeedUIEntity = Msg11FeedUIEntity(),
    val extUserCard: Msg10UserCardUIEntity = Msg10UserCardUIEntity(),
    val extPetCard: Msg16PetCardUIEntity = Msg16PetCardUIEntity(),
    val extSystem: Msg17SystemUIEntity = Msg17SystemUIEntity(),
    val extWiki: Msg18WikiUIEntity = Msg18WikiUIEntity(),
    val extWork: Msg21WorkUIEntity = Msg21WorkUIEntity(),
    val extGoods: Msg22GoodsUIEntity = Msg22GoodsUIEntity(),
    val extGroupInvite: Msg24GroupInviteUIEntity = Msg24GroupInviteUIEntity(),
    val extMergeForward: Msg23MergeForwardUIEntity = Msg23MergeForwardUIEntity(),
    // 透传指令消息内容
    val extCmd: Msg19CmdUIEntity = Msg19CmdUIEntity(),
    val extVoiceCall: Msg20VoiceCallUIEntity = Msg20VoiceCallUIEntity(),
    val senderId: String = "",
    val senderName: String = "",
    var senderAvatar: String = "",
    var senderCurrentLevel: Int = 0,
    var senderHeadPicUrl: String? = null,
    var senderVipStatus: Int = 0,
    val timestamp: Long = 0L,
    var timeString: String = "",
    var shouldShowTimestamp: Boolean = false,
    var senderRole: String = "",
    var failedReason: String = "",
    val readReceiptUi: MessageReadReceiptUiEntity = MessageReadReceiptUiEntity(),
    val needReceipt: Boolean = false,
    val readExposureReported: Boolean = false,
    val quote: MessageChatItemWithRecallUiEntity? = null,
)
