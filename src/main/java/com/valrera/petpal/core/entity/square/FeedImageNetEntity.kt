/*
 * Holds an image URL with its width and height, each null unless given.
 */
package com.valrera.petpal.core.entity.square

data class FeedImageNetEntity(
    val height: Long? = null,
    val imageUrl: String? = null,
    val width: Long? = null,
)
