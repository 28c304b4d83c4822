/*
 * Appointment option whose fields are all nullable and default to null when absent.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointOptionNetEntity(
    val title: String? = null,
    val icon: String? = null,
    val content: String? = null,
    val fixedIndex: Int? = null,
    val clickEvent: String? = null
)
