/*
 * Groups two optional RegexNetEntity values, each null unless supplied.
 */
package com.valrera.petpal.core.entity.config

data class CodeRegexConfigNetEntity(
    val giftCodeRegex: RegexNetEntity? = null,
    val customerBenefitCodeRegex: RegexNetEntity? = null,
)
