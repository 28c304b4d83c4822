package com.valrera.petpal.core.entity.huanxinmsg

/** 商品卡片消息 */
data class HxQuote59GoodsEntity(
    val senderName: String = "",
    val goodsName: String = "",
    val goodsImage: String = "",
) : HxQuote50PreviewStyleEntity
