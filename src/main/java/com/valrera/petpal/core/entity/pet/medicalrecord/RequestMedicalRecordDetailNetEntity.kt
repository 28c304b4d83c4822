/*
 * Carries the id of one medical record to fetch, defaulting to 0.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class RequestMedicalRecordDetailNetEntity(val medicalRecordId: Long = 0)
