package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.agent.ChatType

/**
 * String → ChatType 转换
 * TEXT + isUser → TEXT_USER
 */
fun String.toChatType(role: Boolean = false): ChatType {
    // TEXT + role true → 用户文本
    if (this == "TEXT" && role) return ChatType.TEXT_USER

    // Any other string, and TEXT without role, goes to ChatType.fromString.
    return ChatType.values().firstOrNull { it.name == this } ?: ChatType.TEXT
}
