/*
 * Pairs a Long id with reportInterpretation text, and both may be null.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class MedicalRecordUnscrambleNetEntity(
    val id: Long? = null,
    val reportInterpretation: String? = null,
)
