/*
 * Wraps one required, non-null petId string for the request.
 */
package com.valrera.petpal.core.entity.perception

data class RequestLifeStageNetEntity(
    val petId: String
)
