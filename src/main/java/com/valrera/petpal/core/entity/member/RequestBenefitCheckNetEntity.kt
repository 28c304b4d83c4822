/*
 * Request body carrying the benefit code to check.
 */
package com.valrera.petpal.core.entity.member

data class RequestBenefitCheckNetEntity(
    val benefitCode: String? = null
)
