package com.valrera.petpal.core.entity.agent

/**
 * 聊天问候语 ui模型类
 */
data class ChatGreetUIEntity(
    val greet: String = ""
)
