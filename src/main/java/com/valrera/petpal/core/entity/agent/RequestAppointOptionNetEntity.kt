/*
 * Holds one option's id, title, icon, content, a fixedIndex Int and a click event string.
 */
package com.valrera.petpal.core.entity.agent

data class RequestAppointOptionNetEntity(
    val id: String,
    val title: String,
    val icon: String,
    val content: String,
    val fixedIndex: Int,
    val clickEvent: String,
)
