/*
 * Carries a single non-null channel string, with data class equality and copy().
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatFeedbackListNetEntity(
    val channel: String
)
