/*
 * Pairs a required recognize id with an image string that may be null.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestGeneRetryUploadImageNetEntity(
    val recognizeId: String,
    val image: String?,
)
