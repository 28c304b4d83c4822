/*
 * Holds a video's ID, URL, duration, cover, width and height; every field is nullable and defaults
 * to null.
 */
package com.valrera.petpal.core.entity.square

data class NoteVideoInfoNetEntity(
    val videoId: String? = null,
    val url: String? = null,
    val duration: Long? = null,
    val cover: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
