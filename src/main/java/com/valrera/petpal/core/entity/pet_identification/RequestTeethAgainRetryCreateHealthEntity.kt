/*
 * Wraps one required report id string; the trailing comma has no effect.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestTeethAgainRetryCreateHealthEntity(val reportId: String,)
