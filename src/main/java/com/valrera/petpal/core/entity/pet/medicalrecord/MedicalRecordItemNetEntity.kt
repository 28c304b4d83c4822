/*
 * Holds a summary of one medical record, including previewImage. Every property is nullable with a
 * null default.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class MedicalRecordItemNetEntity(
    val id: String? = null,
    val type: String? = null,
    val diagnosis: String? = null,
    val testItem: String? = null,
    val hospital: String? = null,
    val detectionTime: String? = null,
    val previewImage: String? = null,
    val status: Int? = null,
)
