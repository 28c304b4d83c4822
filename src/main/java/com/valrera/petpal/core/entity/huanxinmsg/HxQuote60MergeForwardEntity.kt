package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 合并转发消息预览。
 */
data class HxQuote60MergeForwardEntity(
    val senderName: String = "",
    val title: String = "",
) : HxQuote50PreviewStyleEntity
