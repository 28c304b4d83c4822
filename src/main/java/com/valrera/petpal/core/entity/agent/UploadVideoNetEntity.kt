/*
 * Holds nullable video URL and cover defaulting to null, and duration defaulting to zero.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVideoNetEntity(
    val videoUrl: String? = null,
    val videoCover: String? = null,
    val duration: Int = 0,
)
