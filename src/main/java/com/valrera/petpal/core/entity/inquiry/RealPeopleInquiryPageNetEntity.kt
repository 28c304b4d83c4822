/*
 * One page of inquiry records with page number, page size and total count, all nullable.
 */
package com.valrera.petpal.core.entity.inquiry

data class RealPeopleInquiryPageNetEntity(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val data: List<RealPeopleInquiryNetEntity>? = null,
    val totalCount: Long? = null
)
