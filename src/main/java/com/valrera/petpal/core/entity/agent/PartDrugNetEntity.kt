/*
 * Pairs a nullable part string with a nullable list of symptom entities.
 */
package com.valrera.petpal.core.entity.agent

data class PartDrugNetEntity(
    val part: String? = null,
    val symptom: List<SymptomNetEntity>? = null
)
