/*
 * Immutable record of a pet video recognition response, built from nested cache-layer types.
 */
package com.valrera.petpal.core.entity.perception

/**
 * Every field defaults to null, so partially filled instances are allowed.
 */
data class PetVideoRecognitionResponseCacheEntity(
    val id: String? = null,
    val type: String? = null,
    val userUpload: UserUploadCacheEntity? = null,
    val videoAnalyse: VideoAnalyseCacheEntity? = null,
    val result: RecognitionResultCacheEntity? = null,
    val error: ErrorInfoCacheEntity? = null,
    val status: Int? = null
)
