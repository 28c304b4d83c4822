/*
 * Pairs a nullable pet type code with its nullable list of first-level medical history items.
 */
package com.valrera.petpal.core.entity.pet

data class PetMedicalHistoryListNetEntity(
    val petType: Int? = null,
    val firstMedicalList: List<PetMedicalHistoryItemNetEntity>? = null,
)
