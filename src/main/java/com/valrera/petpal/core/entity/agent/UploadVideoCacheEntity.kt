/*
 * Holds non-null video URL and cover defaulting to empty, and duration defaulting to zero.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVideoCacheEntity(
    val videoUrl: String = "",
    val videoCover: String = "",
    val duration: Int = 0,
)
