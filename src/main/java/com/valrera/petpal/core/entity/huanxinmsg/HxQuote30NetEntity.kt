package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 引用数据（被引用消息的 id、类型、内容 JSON 与发送者信息 JSON）
 */
data class HxQuote30NetEntity(
    val msgId: String? = null,
    val medicalId: String? = null,
    val content: String? = null,
    val userInfo: String? = null,
    val msgType: String? = null,
    val timestamp: Long? = null,
)
