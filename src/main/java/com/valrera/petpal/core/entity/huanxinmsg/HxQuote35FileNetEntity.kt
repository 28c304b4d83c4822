package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 文件引用数据
 */
data class HxQuote35FileNetEntity (
    val fileName: String? = null,
    val fileUrl: String? = null,
    val fileSize: Long? = null
)
