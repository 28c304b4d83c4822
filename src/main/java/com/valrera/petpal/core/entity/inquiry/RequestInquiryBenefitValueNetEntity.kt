/*
 * Pairs a required benefit code with an optional user id, which is null by default.
 */
package com.valrera.petpal.core.entity.inquiry

data class RequestInquiryBenefitValueNetEntity(
    val benefitCode: String,
    val userId: String? = null
)
