package com.valrera.petpal.core.entity.message

/**
 * 离线读取会话列表缓存的结果：列表、读取来源（内存、磁盘或本地为空）与缓存读取时间（毫秒，0 表示无）。
 */
data class ConversationOfflineCacheReadEntity(
    val conversationList: List<ConversationListItemUiEntity> = emptyList(),
    val offlineReadSource: OfflineReadSourceEntity = OfflineReadSourceEntity.EMPTY_LOCAL,
    val offlineCacheReadAt: Long = 0L
)
