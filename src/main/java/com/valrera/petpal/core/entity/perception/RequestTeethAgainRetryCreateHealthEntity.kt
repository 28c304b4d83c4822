/*
 * Wraps one required reportId string, with the same shape as RequestNutritionRetryCreateEntity.
 */
package com.valrera.petpal.core.entity.perception

data class RequestTeethAgainRetryCreateHealthEntity(
    val reportId: String
)
