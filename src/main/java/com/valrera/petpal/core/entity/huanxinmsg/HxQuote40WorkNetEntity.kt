package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 作品引用数据
 */
data class HxQuote40WorkNetEntity (
    val workId: String? = null,
    val content: String? = null,
    val cover: String? = null
)
