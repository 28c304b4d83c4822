/*
 * Child item with required description and limit, nullable hasMore, plus two boolean flags that
 * default to false.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemUIEntity(
    val desc: ChatAppointChildItemDescUIEntity,
    val limit: Int,
    val hasMore: Boolean?,
    val hasMoreClickEvent: String = "",
    val options: List<ChatAppointOptionUIEntity> = emptyList(),
    val isNutritionPlan: Boolean = false,
    val isFirstChild: Boolean = false,
)
