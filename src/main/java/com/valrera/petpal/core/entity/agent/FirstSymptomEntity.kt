/*
 * Symptom name with its list of second symptoms, both nullable and defaulting to null.
 */
package com.valrera.petpal.core.entity.agent

data class FirstSymptomEntity(
    val secondSymptom: List<String>? = null,
    val symptomName: String? = null
)
