/*
 * Holds nullable session and pet ids; omitted arguments give empty strings, not null.
 */
package com.valrera.petpal.core.entity.agent

data class ChatContinueUIEntity(
    val sessionId: String? = "",
    val petId: String? = "",
)
