/*
 * Non-null icon and content strings, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemDescCacheEntity(
    val icon: String = "",
    val content: String = ""
)
