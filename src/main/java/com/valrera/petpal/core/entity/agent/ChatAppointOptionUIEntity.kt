package com.valrera.petpal.core.entity.agent

/**
 * Appointment options used in UI
 */
data class ChatAppointOptionUIEntity(
    val id: String = "",
    val title: String = "",
    val icon: String = "",
    val content: String = "",
    val fixedIndex: Int,
    val clickEvent: String = "",
    val isVerticalItem:Boolean = false,
)
