/*
 * Wraps one required report id string, compared by value as a data class.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestNutritionRetryCreateEntity(val reportId: String)
