/*
 * Carries a medical record id plus optional new field values; any field left unset stays null.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class RequestMedicalRecordEditNetEntity(
    val medicalRecordId: Long = 0,
    val type: String? = null,
    val diagnosis: String? = null,
    val testItem: String? = null,
    val hospital: String? = null,
    val detectionTime: String? = null,
)
