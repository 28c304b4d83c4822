/*
 * Request payload with a video URL, a cover string and an integer duration, none of them nullable.
 */
package com.valrera.petpal.core.entity.agent

data class RequestUploadVideoNetEntity(
    val videoUrl: String,
    val videoCover: String,
    val duration: Int
)
