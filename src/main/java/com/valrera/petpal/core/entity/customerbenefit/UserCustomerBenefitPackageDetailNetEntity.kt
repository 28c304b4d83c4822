/*
 * Holds one user's benefit package detail, including its organization, enter time and status;
 * every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitPackageDetailNetEntity(
    val id: Long? = null,
    val organizationName: String? = null,
    val enterTime: String? = null,
    val status: Int? = null,
    val benefitPackageId: Long? = null,
    val benefitPackageName: String? = null
)
