/*
 * Every field is nullable and defaults to null, so callers may set any subset by name.
 */
package com.valrera.petpal.core.entity.perception

data class RequestVideoRecognitionNetEntity(
    val type: String? = null,
    val videoUrl: String? = null,
    val videoCover: String? = null,
    val voiceUrl: String? = null,
    val province: String? = null,
)
