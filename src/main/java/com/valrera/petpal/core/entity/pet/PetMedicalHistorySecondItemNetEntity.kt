/*
 * Holds one second-level medical history entry as a nullable id and name.
 */
package com.valrera.petpal.core.entity.pet

data class PetMedicalHistorySecondItemNetEntity(
    val id: String? = null,
    val name: String? = null,
)
