package com.valrera.petpal.core.entity.agent

/**
 * 聊天历史记录详情
 */
data class ChatHistoryDetailNetEntity(
    val pageNo: Int,
    val pageSize: Int,
    val data: List<Chat1NetEntity>? = null,
)
