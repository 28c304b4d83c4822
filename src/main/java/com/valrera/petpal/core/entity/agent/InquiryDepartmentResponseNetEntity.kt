/*
 * Department response where the name, nested list and sort value may be null.
 */
package com.valrera.petpal.core.entity.agent

data class InquiryDepartmentResponseNetEntity(
    val firstDept: String? = null,
    val secondDept: List<SecondDeptDTONetEntity>? = null,
    val sort: Int? = null
)
