/*
 * Nullable icon and content strings that default to null when omitted.
 */
package com.valrera.petpal.core.entity.agent

data class ChatAppointChildItemDescNetEntity(
    val icon: String? =null,
    val content: String? = null,
)
