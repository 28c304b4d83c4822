/*
 * Holds nullable condition fields, including a list of health statuses, each defaulting to null.
 */
package com.valrera.petpal.core.entity.square

data class GivePetConditionNetEntity(
    val exerciseFrequency: String? = null,
    val healthStatus: List<String>? = null,
    val livingCondition: String? = null,
    val parentCategoryId: String? = null,
    val sex: Long? = null,
)
