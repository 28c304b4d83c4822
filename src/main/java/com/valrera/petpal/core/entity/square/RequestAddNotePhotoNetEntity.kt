/*
 * One image in a note request: its address plus pixel size, with both dimensions defaulting to
 * zero.
 */
package com.valrera.petpal.core.entity.square

data class RequestAddNotePhotoNetEntity(
    val imageUrl: String? = null,
    val height: Int = 0,
    val width: Int = 0,
)
