/*
 * Request body naming one gift exchange code, which must be supplied.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class GiftExchangeCodeStatusQueryRequestNetEntity(
    val exchangeCode: String,
)
