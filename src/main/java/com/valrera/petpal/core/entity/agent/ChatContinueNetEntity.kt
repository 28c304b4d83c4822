/*
 * Carries an optional session id and pet id, both defaulting to null.
 */
package com.valrera.petpal.core.entity.agent

data class ChatContinueNetEntity(
    val sessionId: String? = null,

    val petId: String? = null,

    )
