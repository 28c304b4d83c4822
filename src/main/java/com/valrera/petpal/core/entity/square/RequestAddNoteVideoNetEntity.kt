/*
 * Video part of a note request carrying id, address, length, cover and size, all nullable.
 */
package com.valrera.petpal.core.entity.square

data class RequestAddNoteVideoNetEntity(
    val videoId: String? = null,
    val url: String? = null,
    val duration: Int? = 0,
    val cover: String? = null,
    val height: Int? = null,
    val width: Int? = null,
)
