package com.valrera.petpal.core.entity.message

import java.io.Serializable

/**
 * 消息转发确认对话框变体项
 */
data class ItemForwardConfirmDialogEntity(
    val conversationList: List<ItemForwardConfirmConversationEntity> = emptyList(),
    //转发项总数
    val itemForwardCount: Int = 0,
) : Serializable
