/*
 * Carries the id of the medical record to delete; it defaults to 0.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class RequestMedicalRecordDeleteNetEntity(val medicalRecordId: Long = 0)
