package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 引用预览 UI 实体。
 *
 * @param styleKey 预览样式标识
 * @param quotedMessageId 被引用消息 id，非空
 * @param styleData 样式数据，非空
 */
data class HxQuotePreviewUiEntity(
    val styleKey: String,
    val quotedMessageId: String,
    val styleData: HxQuote50PreviewStyleEntity,
)
