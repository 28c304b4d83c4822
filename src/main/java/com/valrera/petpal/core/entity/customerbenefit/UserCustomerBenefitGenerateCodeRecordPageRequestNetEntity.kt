/*
 * Asks for a page of code records, defaulting to page 1, size 20 and a null queryTimeType.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val queryTimeType: String? = null,
)
