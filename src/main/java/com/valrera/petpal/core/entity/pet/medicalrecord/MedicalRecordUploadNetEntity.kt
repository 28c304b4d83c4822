/*
 * Holds an id, a result flag and failMessage, each defaulting to null.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class MedicalRecordUploadNetEntity(
    val id: Long? = null,
    val result: Boolean? = null,
    val failMessage: String? = null,
)
