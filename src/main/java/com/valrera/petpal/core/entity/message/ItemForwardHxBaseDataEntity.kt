package com.valrera.petpal.core.entity.message

/**
 * 转发缓存中的环信基础消息快照。
 */
data class ItemForwardHxBaseDataEntity(
    val sourceMsgMainId: String = "",
    val hxMessageId: String = "",
    val medicalId: String? = null,
    val conversationId: String = "",
    val type: HxMessageContentType = HxMessageContentType.TEXT,
    val chatType: HxChatType = HxChatType.UNKNOWN,
    val isSelf: Boolean = false,
    val senderId: String = "",
    val senderName: String = "",
    val senderAvatar: String = "",
    val timestamp: Long = 0,
    val timeString: String = "",
    val shouldShowTimestamp: Boolean = false,
    val senderRole: String = ""
)
