package com.valrera.petpal.core.entity.message

/**
 * 消息列表的一条：消息中心各类型、置顶消息或 IM 会话。topExtraData 只在置顶消息条目上有值，
 * imConversationExtraData 只在 IM 会话条目上有值。
 */
data class ConversationListItemUiEntity(
    val id: String = "",
    val type: ConversationListItemType = ConversationListItemType.UNKNOWN,
    // 头像或图标
    val icon: String = "",
    val title: String = "",
    val subTitle: String = "",
    // 最后一条消息的时间描述
    val timeString: String = "",
    // 是否显示未读
    val isUnread: Boolean = false,
    val unreadCount: Int = 0,
    // 最后一条消息的时间戳（毫秒）
    val timestamp: Long = 0L,
    val isTop: Boolean = false,
    // 是否可左滑（置顶、删除）
    val isSwipeEnabled: Boolean = true,
    val topExtraData: MessageTopExtraData? = null,
    val imConversationExtraData: ImConversationExtraData? = null
)
