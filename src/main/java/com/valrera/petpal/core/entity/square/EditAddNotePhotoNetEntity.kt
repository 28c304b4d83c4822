package com.valrera.petpal.core.entity.square

/**
 * 照片
 */
data class EditAddNotePhotoNetEntity(
    val imageUrl: String? = null,
    val height: Int = 0,
    val width: Int = 0
)
