package com.valrera.petpal.core.entity.square

/**
 * 帖子内部图片信息
 */
data class ImageInfo(
    val height: Long? = null,
    val imageUrl: String? = null,
    val width: Long? = null
)
