package com.valrera.petpal.core.entity.huanxinmsg

/** 作品消息 */
data class HxQuote58WorkEntity(
    val senderName: String = "",
    val content: String = "",
    val cover: String = "",
) : HxQuote50PreviewStyleEntity
