package com.valrera.petpal.core.entity.agent

/**
 * 聊天问候语
 */
data class ChatGreetNetEntity(
    val greet: String? = null
)
