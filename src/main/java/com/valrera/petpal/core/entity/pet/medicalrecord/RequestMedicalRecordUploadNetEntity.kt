/*
 * Pairs a pet id with an optional PDF URL and image list, both null by default.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class RequestMedicalRecordUploadNetEntity(
    val petId: Long = 0,
    val pdfUrl: String? = null,
    val imageList: List<String>? = null,
)
