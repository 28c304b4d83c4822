/*
 * One feedback option; isSelect has no default, so callers must supply it.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFeedbackNetEntity(
    val id: String? = null,
    val desc: String? = null,
    val bizType: String? = null,
    val isSelect:Boolean,
)
