package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 用户引用数据（名片）
 */
data class HxQuote38UserCardNetEntity (
    val userId: String? = null,
    val nickname: String? = null,
    val fansCount: String? = null
)
