/*
 * Appointment option record; text fields default to empty, but fixedIndex must be supplied.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointOptionCacheEntity(
    val title: String = "",
    val icon: String = "",
    val content: String = "",
    val fixedIndex: Int,
    val clickEvent: String = ""
)
