package com.valrera.petpal.core.entity.agent

/**
 * 聊天历史记录详情
 */
data class ChatHistoryDetailUIEntity(
    val pageNo: Int,
    val pageSize: Int,
    val data: List<ChatUIEntity>? = null,
)
