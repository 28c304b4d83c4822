package com.valrera.petpal.core.entity.message

/**
 * 消息模块敏感词实体。
 */
data class MessageSensitiveWordNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val content: String? = null
)
