package com.valrera.petpal.core.entity.message

/**
 * 单聊、群聊、聊天室会话类型；UNKNOWN 表示无法识别的类型。
 */
enum class HxChatType {
    Chat,
    GroupChat,
    ChatRoom,
    UNKNOWN
}
