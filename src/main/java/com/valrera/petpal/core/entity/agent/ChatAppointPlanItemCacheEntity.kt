/*
 * Plan item with title, content and child items, all defaulting to empty.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointPlanItemCacheEntity(
    val title: String = "",
    val content:String = "",
    val childList: List<ChatAppointChildItemCacheEntity> = emptyList()
)
