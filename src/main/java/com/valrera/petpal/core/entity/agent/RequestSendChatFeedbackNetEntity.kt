/*
 * Request payload for chat feedback. Callers may omit feedbackConfigStr, which defaults to null.
 */
package com.valrera.petpal.core.entity.agent

data class RequestSendChatFeedbackNetEntity(
    val channel: String,
    val bizId: String,
    val desc: String,
    val feedbackConfigIds: List<String>,
    val feedbackConfigStr: String? = null
)
