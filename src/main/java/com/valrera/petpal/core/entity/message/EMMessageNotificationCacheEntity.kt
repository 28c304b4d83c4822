package com.valrera.petpal.core.entity.message

/**
 * 会话通知栏信息
 */
data class EMMessageNotificationCacheEntity(
    val nickName: String = "",
    val message: String = "",
    val isSystemMessage: Boolean = false, // 是否是系统消息
    val chatType: HxChatType = HxChatType.UNKNOWN
)
