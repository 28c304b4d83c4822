package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 百科引用数据
 */
data class HxQuote39WikiNetEntity (
    val feedId: String? = null,
    val content: String? = null
)
