package com.valrera.petpal.core.entity.huanxinmsg

/** 名片消息（记录发送人与名片用户） */
data class HxQuote56UserCardEntity(
    val senderName: String = "",
    val cardUserName: String = "",
) : HxQuote50PreviewStyleEntity
