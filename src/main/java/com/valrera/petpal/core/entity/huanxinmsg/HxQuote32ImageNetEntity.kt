package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 图片引用数据
 */
data class HxQuote32ImageNetEntity (
    // 环信的图片的网址
    val hxImageUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    // OSS上的图片网址
    var ossImageUrl: String = "",
    var imageSize: Long = 0
)
