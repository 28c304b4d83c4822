/*
 * One page of inquiry reports with paging counts; data may be null and defaults empty.
 */
package com.valrera.petpal.core.entity.user

data class InquiryReportListNetEntity(
    val pageNo:Int,
    val pageSize:Int,
    val data: List<InquiryReportNetEntity>?= emptyList(),
    val totalCount:Int
)
