/*
 * Wraps a single cardId held as a Long, so the id is numeric.
 */
package com.valrera.petpal.core.entity.perception

data class RequestPetIdentityCardDetailNetEntity(
    val cardId: Long
)
