package com.valrera.petpal.core.entity.message

/**
 * 聊天会话页 UI 状态的快照数据类（不可变值对象）
 */
data class MessageChatUiEntity(
    val id: String,                              // 会话ID
    val userId: String = "",                     // 对方用户ID
    val userName: String = "",                   // 对方昵称
    val userAvatar: String = "",                 // 对方头像URL
    val messageList: List<MessageChatItemUiEntity> = emptyList(),
    val playingVoiceUrl: String? = null,         // 当前正在播放语音的URL
    val playingVoiceMessageId: String? = null,   // 当前正在播放的 message ID
    val isVoicePlaying: Boolean = false,         // 语音播放状态
    val followRelationType: Int? = 0,            // 关注状态
    val isDisturbEnabled: Boolean = false,       // 是否开启免打扰
    val isPinned: Boolean = false,               // 是否置顶
)
