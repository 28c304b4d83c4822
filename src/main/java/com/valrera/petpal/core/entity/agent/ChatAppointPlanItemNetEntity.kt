/*
 * Plan item whose title, content and child list all default to null.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointPlanItemNetEntity(
    val title: String? = null,
    val content: String? = null,
    val childList: List<ChatAppointChildItemNetEntity>? = null
)
