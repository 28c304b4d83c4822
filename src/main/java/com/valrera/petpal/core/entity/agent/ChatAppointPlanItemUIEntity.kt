/*
 * Plan item whose title, content and child items default to empty; isNutritionPlan defaults to
 * false.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointPlanItemUIEntity(
    val title: String = "",
    val content: String = "",
    val childList: List<ChatAppointChildItemUIEntity> = emptyList(),
    val isNutritionPlan: Boolean = false
)
