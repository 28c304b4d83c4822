/*
 * Describes one merge-forward source task; fields are non-null and default to empty strings, an
 * empty list or 0.
 */
package com.valrera.petpal.core.entity.message

data class MergeForwardSourceTaskEntity(
    val taskId: String = "",
    val sourceConversationId: String = "",
    val sourceMergeMessageId: String = "",
    val mergeTitle: String = "",
    val messageList: List<MessageChatItemUiEntity> = emptyList(),
    val createdAt: Long = 0L
)
