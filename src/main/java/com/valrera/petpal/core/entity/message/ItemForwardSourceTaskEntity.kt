package com.valrera.petpal.core.entity.message

/**
 * 一轮转发任务的稳定源消息快照。
 */
data class ItemForwardSourceTaskEntity(
    val taskId: String = "",
    val messageOrderList: List<String> = emptyList(),
    val messageDetailMap: Map<String, ItemForwardSourceMessageEntity> = emptyMap(),
    val createdAt: Long = 0
)
