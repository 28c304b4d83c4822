/*
 * Holds one payload object for each of fifteen message UI entity types, plus an optional quoted
 * chat item, as a single immutable value that can be built by naming only the properties a caller
 * wants to set.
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
 * Each ext default expression is evaluated anew on every constructor call, so each of the fifteen
 * ext properties starts as its own non-null instance and readers need no null checks; only quote
 * is nullable and starts as null. As a data class, equals, hashCode and copy cover all sixteen
 * properties, so copy(extText = t) swaps one payload and keeps the rest.
 */
data class ItemForwardCustomExtDataEntity(
    val extText: Msg13TextUIEntity = Msg13TextUIEntity(),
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
    val extCmd: Msg19CmdUIEntity = Msg19CmdUIEntity(),
    val extVoiceCall: Msg20VoiceCallUIEntity = Msg20VoiceCallUIEntity(),
    val quote: MessageChatItemWithRecallUiEntity? = null
)
