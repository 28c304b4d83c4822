package com.valrera.petpal.core.entity.message

/**
 * 消息列表条目类型：消息中心各类、置顶消息、IM 会话。
 */
enum class ConversationListItemType {
    LIKE_COLLECT,
    COMMENT,
    FOLLOW,
    SYSTEM,
    REC_INQUIRY_REPORT,
    TASK_REMINDER,
    MESSAGE_TOP,
    IM_CONVERSATION,
    UNKNOWN
}
