package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 商品消息自定义内容结构
 */
data class Msg22GoodsCacheEntity(
    var goodsId: String = "",
    var goodsName: String = "",
    var goodsImage: String = "",    // 封面 URL
    var goodsPrice: String = "",    // 展示价格
    var goodsStack: String = "",    // 库存
    var goodsUrl: String = "",      // 跳转链接
)
