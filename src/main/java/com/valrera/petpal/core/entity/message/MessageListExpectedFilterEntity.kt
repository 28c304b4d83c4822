package com.valrera.petpal.core.entity.message

/**
 * 会话列表预期过滤条件摘要。
 */
data class MessageListExpectedFilterEntity(
    val groupAccessHiddenCount: Int,
    val groupAccessIsJoined: Boolean?,
    val groupAccessLastExitTimeMillis: Long,
    val groupAccessIsFreshCache: Boolean,
)
