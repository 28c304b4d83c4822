package com.valrera.petpal.core.entity.message

/**
 * 父级消息项缓存实体
 */
data class MessageParentItemCacheEntity(
    var id: String = "",
    var messageDesc: String = "",
    var messageIcon: String = "",
    var messageType: ConversationListItemType = ConversationListItemType.UNKNOWN,
    var content: String = "",
    var dateDesc: String = "",
    var isRead: Boolean = true,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var lastMessageTime: Long = 0,
    var isTop: Boolean = true,
    var isDelete: Boolean = false
)
