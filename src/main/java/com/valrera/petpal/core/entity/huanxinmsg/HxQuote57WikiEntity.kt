package com.valrera.petpal.core.entity.huanxinmsg

/** Wiki 消息 */
data class HxQuote57WikiEntity(
    val senderName: String = "",
    val content: String = "",
) : HxQuote50PreviewStyleEntity
