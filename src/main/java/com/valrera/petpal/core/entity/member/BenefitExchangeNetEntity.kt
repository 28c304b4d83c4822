/*
 * Network model for a benefit exchange outcome, with result defaulting to false.
 */
package com.valrera.petpal.core.entity.member

data class BenefitExchangeNetEntity(
    val result: Boolean = false
)
