/*
 * Symptom response pairing a part with a first-symptom list, both nullable.
 */
package com.valrera.petpal.core.entity.agent

data class InquirySymptomResponseNetEntity(
    val firstSymptom: List<FirstSymptomEntity>? = null,
    val part: String? = null
)
