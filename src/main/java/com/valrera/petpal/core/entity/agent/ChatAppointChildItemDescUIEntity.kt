/*
 * Icon and content strings, non-nullable, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemDescUIEntity(
    val icon: String = "",
    val content: String = ""
)
