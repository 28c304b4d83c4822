/*
 * Groups feedback options under one business type; strings default null, list empty.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFeedbackListNetEntity(
    val bizType: String? = null,
    val bizTypeDesc: String? = null,
    val configList: List<ChatFeedbackNetEntity>? = emptyList()
)
