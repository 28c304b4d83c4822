/*
 * Immutable child item: required description and limit, nullable hasMore, empty-string and
 * empty-list defaults otherwise.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemCacheEntity(
    val desc: ChatAppointChildItemDescCacheEntity,
    val limit: Int,
    val hasMore: Boolean?,
    val hasMoreClickEvent: String = "",
    val options: List<ChatAppointOptionCacheEntity> = emptyList(),
)
