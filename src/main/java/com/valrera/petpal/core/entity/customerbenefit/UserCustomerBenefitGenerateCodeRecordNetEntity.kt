/*
 * Describes one generated benefit code record; every field is nullable with a null default, and
 * times stay plain strings.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitGenerateCodeRecordNetEntity(
    val code: String? = null,
    val qrCode: String? = null,
    val benefitPackageId: Long? = null,
    val benefitPackageName: String? = null,
    val status: Int? = null,
    val exchangeTime: String? = null,
    val createTime: String? = null,
)
