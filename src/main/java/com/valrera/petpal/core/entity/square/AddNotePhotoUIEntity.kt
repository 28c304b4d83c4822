package com.valrera.petpal.core.entity.square

import java.util.UUID

/**
 * <pre>
 *     desc   : 添加照片
 * </pre>
 */
data class AddNotePhotoUIEntity(
    val id: String = UUID.randomUUID().toString(),
    val localUri: String = "",
    val localPath: String = "",
    val imageUrl: String = "",
    val height: Int = 0,
    val width: Int = 0,
    val isAddPhoto: Boolean = false
)
