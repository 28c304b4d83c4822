package com.valrera.petpal.core.entity.message

/**
 * 消息主 ID 映射操作的上下文：当前用户、会话、会话类型、操作阶段与来源（用于按账号分库和日志）。
 */
data class MsgMainIdBindContextEntity(
    val currentUserId: String,
    val conversationId: String,
    val chatType: HxChatType,
    val action: String,
    val source: String
)
