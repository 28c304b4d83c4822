/*
 * Request payload pairing an image URL with integer width and height. All fields are required.
 */
package com.valrera.petpal.core.entity.agent

data class RequestUploadImageNetEntity(
    val imageUrl: String,
    val width: Int,
    val height: Int
)
