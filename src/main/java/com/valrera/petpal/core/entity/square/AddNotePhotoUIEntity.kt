package com.valrera.petpal.core.entity.square

import unnamed.IdGenerator

/**
 * <pre>
 *     desc   : 添加照片
 * </pre>
 */
data class AddNotePhotoUIEntity(
    val id: String = IdGenerator.generate(),
    val localUri: String = "",
    val localPath: String = "",
    val imageUrl: String = "",
    val height: Int = 0,
    val width: Int = 0,
    val isAddPhoto: Boolean = false
)
