/*
 * Request parameters for pet voice translation, with strings defaulting to null and chatLimit
 * defaulting to zero.
 */
package com.valrera.petpal.core.entity.vocalization

data class RequestPetVoiceTranslateNetEntity(
    val voiceCategory: String? = null,
    val mediaType: String? = null,
    val videoUrl: String? = null,
    val voiceUrl: String? = null,
    val changeType: String? = null,
    val chatLimit: Int = 0,
)
