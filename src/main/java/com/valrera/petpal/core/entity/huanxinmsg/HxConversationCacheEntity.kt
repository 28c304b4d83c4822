package com.valrera.petpal.core.entity.huanxinmsg

import com.valrera.petpal.core.entity.message.HxChatType

/**
 * 本地会话缓存：一个 IM 会话的标识、显示名称与头像、未读数、最后一条消息摘要、置顶与免打扰状态。
 * Every field has a default, so a conversation missing user info reads with empty name and avatar.
 */
data class HxConversationCacheEntity(
    // 会话ID
    val conversationId: String = "",
    // 会话类型
    val type: HxChatType = HxChatType.UNKNOWN,
    // 单聊对方的用户ID
    val privateUserId: String = "",
    // 群ID
    val groupId: String = "",
    // 显示名称
    var displayName: String? = null,
    // 头像
    var avatarUrl: String? = null,
    // 未读数
    val unreadCount: Int = 0,
    // 最后一条消息时间戳（毫秒）
    val latestMessageTimestamp: Long = 0L,
    // 最后一条消息的展示内容
    var latestMessageContent: String = "",
    // 最后一条消息的纯文本内容
    val latestMessagePureContent: String = "",
    // 最后一条消息发送者
    val latestMessageSenderId: String = "",
    var latestMessageSenderName: String = "",
    // 是否置顶
    val isTop: Boolean = false,
    // 是否医生会话
    val isDoctor: Boolean = false,
    // 免打扰设置
    val silentMode: HxSilentModeCacheEntity? = null
)
