package com.valrera.petpal.core.entity.message

/**
 * 消息列表滚动配置实体
 */
data class MessageListWithScrollUIEntity(
    val messageList: List<MessageChatItemUiEntity> = emptyList(),
    var needScrollBottom: Boolean = false,
    var needScrollBottomWithAnimation: Boolean = false,
    val conversationId: String = "",
    val chatType: HxChatType = HxChatType.UNKNOWN,
    val contentVersion: Int = 0,
    val flowTraceId: String = ""
)
