/*
 * All fields are nullable with null defaults, so an instance builds even when any value is
 * omitted.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemNetEntity(
    val desc: ChatAppointChildItemDescNetEntity? = null,
    val limit: Int? = null,
    val hasMore: Boolean? = null,
    val hasMoreClickEvent: String? = null,
    val options: List<ChatAppointOptionNetEntity>? = null,
)
