/*
 * Holds an image URL that defaults to null, plus required width and height.
 */
package com.valrera.petpal.core.entity.agent

data class UploadImageNetEntity(
    val imageUrl: String? = null,
    val width: Int,
    val height: Int
)
