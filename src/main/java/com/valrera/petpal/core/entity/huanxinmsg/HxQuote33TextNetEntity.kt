package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 文本引用数据
 */
data class HxQuote33TextNetEntity (
    val text: String? = null
)
