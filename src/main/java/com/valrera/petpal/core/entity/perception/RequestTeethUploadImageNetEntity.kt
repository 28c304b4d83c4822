/*
 * Holds four required, non-null strings: petId, imageUrl, medicalHistory and lifeStage.
 */
package com.valrera.petpal.core.entity.perception

data class RequestTeethUploadImageNetEntity(
    val petId: String,
    val imageUrl: String,
    val medicalHistory: String,
    val lifeStage: String,
)
