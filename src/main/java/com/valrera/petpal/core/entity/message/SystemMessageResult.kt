package com.valrera.petpal.core.entity.message

/**
 * 系统消息结果封装类
 * 
 * 用于包装获取系统消息的返回结果
 * - 包含系统消息列表和未读数量
 * 
 * @property messageList 系统消息列表对象列表
 * @property unreadCount 系统消息未读数量
 */
data class SystemMessageResult(
    val messageList: List<ConversationListItemUiEntity> = emptyList(),  // 系统消息列表对象列表
    val unreadCount: Int? = null                                         // 系统消息未读数量
)
