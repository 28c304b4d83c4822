package com.valrera.petpal.core.entity.message

import java.io.Serializable

/**
 * 消息转发确认对话框内的会话变体项
 */
data class ItemForwardConfirmConversationEntity(
    val conversationId: String = "",
    val conversationTitle: String = "",
    //头像URL
    val conversationIcon: String = "",
) : Serializable
