/*
 * Network model of a benefit check: type, numeric value and display text.
 */
package com.valrera.petpal.core.entity.member

data class BenefitCheckNetEntity(
    val benefitType: String? = null,
    val value: Int = 0,
    val title: String? = null,
    val desc: String? = null
)
