/*
 * Holds a video's ID, URL, duration, cover and size, using empty strings and zeros as non-null
 * defaults.
 */
package com.valrera.petpal.core.entity.square

data class NoteVideoInfoUIEntity(
    val videoId: String="",
    val videoUrl: String = "",
    val duration: Long=0,
    val cover: String = "",
    val width: Int=0,
    val height: Int=0
)
