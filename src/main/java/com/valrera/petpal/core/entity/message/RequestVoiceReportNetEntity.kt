/*
 * Report payload naming the group, target user, message, call and channel; all nullable.
 */
package com.valrera.petpal.core.entity.message

data class RequestVoiceReportNetEntity(
    val groupId: String? = null,
    val targetUserId: String? = null,
    val messageId: String? = null,
    val callId: String? = null,
    val channelName: String? = null
)
