/*
 * Four required strings with no defaults: pet id, image URL, medical history and life stage.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestTeethUploadImageNetEntity(
    val petId: String, val imageUrl: String,
    val medicalHistory: String, val lifeStage: String,
)
