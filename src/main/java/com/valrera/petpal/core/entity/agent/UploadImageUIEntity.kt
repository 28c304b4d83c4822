/*
 * Holds a nullable image URL defaulting to empty, plus required width and height.
 */
package com.valrera.petpal.core.entity.agent

data class UploadImageUIEntity(
    val imageUrl: String? = "",
    val width: Int,
    val height: Int
)
