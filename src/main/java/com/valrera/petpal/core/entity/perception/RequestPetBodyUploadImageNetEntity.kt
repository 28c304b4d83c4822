/*
 * Holds petId, imageUrl, part and partType, all required non-null strings with no defaults.
 */
package com.valrera.petpal.core.entity.perception

data class RequestPetBodyUploadImageNetEntity(
    val petId: String,
    val imageUrl: String,
    val part: String,
    val partType: String
)
