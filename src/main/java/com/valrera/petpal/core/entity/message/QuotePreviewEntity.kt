package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsUIEntity

/**
 * 引用预览实体 - 引用消息的简化显示
 */
data class QuotePreviewEntity(
    val messageId: String = "",
    val messageType: HxMessageContentType = HxMessageContentType.TEXT,
    val senderId: String = "",
    val senderName: String = "",
    val senderAvatar: String = "",
    val textContent: Msg13TextUIEntity? = null,
    val imageContent: Msg12ImageUIEntity? = null,
    val voiceContent: Msg14VoiceUIEntity? = null,
    val fileContent: Msg15FileUIEntity? = null,
    val feedContent: Msg11FeedUIEntity? = null,
    val userCardContent: Msg10UserCardUIEntity? = null,
    val petCardContent: Msg16PetCardUIEntity? = null,
    val wikiContent: Msg18WikiUIEntity? = null,
    val workContent: Msg21WorkUIEntity? = null,
    val goodsContent: Msg22GoodsUIEntity? = null
)
