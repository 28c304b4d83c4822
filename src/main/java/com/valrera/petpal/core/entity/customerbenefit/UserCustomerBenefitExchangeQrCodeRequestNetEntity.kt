/*
 * Request body carrying one required code string, with no default.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitExchangeQrCodeRequestNetEntity(
    val code: String,
)
