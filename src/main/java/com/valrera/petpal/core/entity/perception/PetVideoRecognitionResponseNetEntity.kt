/*
 * Holds the same response fields as the cache variant, field for field, using network-layer nested
 * types.
 */
package com.valrera.petpal.core.entity.perception

/**
 * All fields are nullable with null defaults.
 */
data class PetVideoRecognitionResponseNetEntity(
    val id: String? = null,
    val type: String? = null,
    val userUpload: UserUploadNetEntity? = null,
    val videoAnalyse: VideoAnalyseNetEntity? = null,
    val result: RecognitionResultNetEntity? = null,
    val error: ErrorInfoNetEntity? = null,
    val status: Int? = null
)
