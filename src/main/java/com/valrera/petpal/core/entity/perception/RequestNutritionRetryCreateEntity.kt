/*
 * Wraps one required reportId string; it has no default, so callers must supply it.
 */
package com.valrera.petpal.core.entity.perception

data class RequestNutritionRetryCreateEntity(
    val reportId: String
)
