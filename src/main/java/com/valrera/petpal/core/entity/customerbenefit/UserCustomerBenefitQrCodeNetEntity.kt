/*
 * Pairs a code with a QR code string; both are nullable and default to null.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitQrCodeNetEntity(
    val code: String? = null,
    val qrCode: String? = null
)
