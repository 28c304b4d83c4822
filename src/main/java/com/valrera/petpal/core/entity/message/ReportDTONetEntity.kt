/*
 * Holds one reported chat event as read-only values; every field has a default, so a no-argument
 * instance is valid.
 */
package com.valrera.petpal.core.entity.message

data class ReportDTONetEntity(
    val eventType: String? = null,
    val timestamp: Long = 0L,
    val chatType: String? = null,      // 明确为 String
    val groupId: String? = null,
    val from: String? = null,
    val to: String? = null,
    val msgId: String? = null,
    val payload: ImChatMessagePayloadRequestNetEntity? = null
)
