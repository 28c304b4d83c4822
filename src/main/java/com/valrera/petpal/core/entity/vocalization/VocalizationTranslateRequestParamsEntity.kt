/*
 * Carries the inputs of one vocalization translation request as an immutable value.
 */
package com.valrera.petpal.core.entity.vocalization

/**
 * The media, duration, path and forceChangeType fields may be null.
 */
data class VocalizationTranslateRequestParamsEntity(
    val statusItemId: String,
    val chatLimit: Int,
    val mediaType: String,
    val videoUrl: String?,
    val voiceUrl: String?,
    val sourceDurationSec: Int?,
    val sourceLocalPath: String?,
    val forceChangeType: String?
)
