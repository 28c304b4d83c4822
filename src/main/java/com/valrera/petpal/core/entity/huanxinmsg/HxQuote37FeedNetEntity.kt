package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 动态引用数据
 */
data class HxQuote37FeedNetEntity (
    val feedId: String? = null,
    val content: String? = null
)
