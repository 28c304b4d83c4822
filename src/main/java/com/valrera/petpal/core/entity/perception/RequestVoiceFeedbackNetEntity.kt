/*
 * All three fields default to null, so an instance with no arguments is valid.
 */
package com.valrera.petpal.core.entity.perception

data class RequestVoiceFeedbackNetEntity(
    val voiceId: String? = null,
    val hasReaction: Boolean? = null,
    val petType: Int? = null,
)
