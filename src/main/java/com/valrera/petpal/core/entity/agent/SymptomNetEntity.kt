/*
 * Pairs a nullable symptom name with a nullable list of drug names.
 */
package com.valrera.petpal.core.entity.agent

data class SymptomNetEntity(
    /** 症状名称 */
    val symptomName: String? = null,
    /** 药品名称列表 */
    val drugName: MutableList<String>? = null
)
