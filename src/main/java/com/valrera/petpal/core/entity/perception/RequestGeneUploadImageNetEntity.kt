/*
 * Pairs a scene string with an image string; both are required and non-null.
 */
package com.valrera.petpal.core.entity.perception

data class RequestGeneUploadImageNetEntity(
    val scene: String,
    val image: String
)
