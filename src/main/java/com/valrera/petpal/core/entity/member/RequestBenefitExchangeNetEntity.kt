/*
 * Request body carrying the benefit code and type to exchange.
 */
package com.valrera.petpal.core.entity.member

data class RequestBenefitExchangeNetEntity(
    val benefitCode: String? = null,
    val benefitType: String? = null
)
