package com.valrera.petpal.core.entity.message

/**
 * 消息父页消息列表加载结果。
 * @property messageList 当前页会话列表。
 * @property totalUnread 当前页返回的总未读数。
 * @property hasMore 是否存在下一页。
 */
data class MessageParentUiListResult(
    val messageList: List<ConversationListItemUiEntity> = emptyList(),
    val totalUnread: Int? = null,
    val hasMore: Boolean = false
)
