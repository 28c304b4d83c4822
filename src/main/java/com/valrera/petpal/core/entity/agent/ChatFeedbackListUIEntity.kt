/*
 * Mirrors the network feedback group, but omitted strings default to empty instead.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFeedbackListUIEntity(
    val bizType: String? = "",
    val bizTypeDesc: String? = "",
    val configList: List<ChatFeedbackUIEntity>? = emptyList(),
)
