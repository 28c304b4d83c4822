/*
 * Feedback option with non-null strings defaulting empty; isSelect is required.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFeedbackUIEntity(
    val id: String="",
    val desc: String="",
    val bizType: String="",
    val isSelect:Boolean,
)
