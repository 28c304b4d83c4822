package com.valrera.petpal.core.entity.pet.medicalrecord

/**
 * 报告解读
 */
data class RequestMedicalRecordUnscrambleNetEntity(val medicalRecordId: Long = 0)
