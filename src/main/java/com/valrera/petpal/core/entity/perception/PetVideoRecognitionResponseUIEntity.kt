/*
 * UI-layer variant of the response that adds reportId, stage and loading alongside the shared
 * fields.
 */
package com.valrera.petpal.core.entity.perception

/**
 * Every property defaults to null, and equality and copy come from the data class.
 */
data class PetVideoRecognitionResponseUIEntity(
    val id: String? = null,
    val reportId: String? = null,
    val stage: Int? = null,
    val type: String? = null,
    val userUpload: UserUploadUIEntity? = null,
    val loading: LoadingUIEntity? = null,
    val videoAnalyse: VideoAnalyseUIEntity? = null,
    val result: RecognitionResultUIEntity? = null,
    val error: ErrorInfoUIEntity? = null,
    val status: Int? = null
)
