/*
 * Holds one cached image's URL, width and height, with empty and zero defaults.
 */
package com.valrera.petpal.core.entity.square

data class PostImageCacheEntity(
    val imageUrl: String = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
)
