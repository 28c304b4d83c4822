/*
 * One page of generated code records; by default it is page 1 of size 20, with no items and a
 * total of zero.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class UserCustomerBenefitGenerateCodeRecordPageNetEntity(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val data: List<UserCustomerBenefitGenerateCodeRecordNetEntity> = emptyList(),
    val totalCount: Long = 0,
)
