package com.valrera.petpal.core.entity.message

/**
 * 转发的目标会话实体。
 */
data class ItemForwardTargetConversationEntity(
    val conversationId: String = "",
    val chatType: HxChatType = HxChatType.UNKNOWN,
    val isCurrentUserGroupOwnerOrAdmin: Boolean = false
)
