package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 引用数据里被引用消息的发送者
 */
data class HxQuote31UserInfoNetEntity(
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
)
