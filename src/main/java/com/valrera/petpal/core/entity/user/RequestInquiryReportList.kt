/*
 * Carries a page number and page size plus a required, non-null pet ID.
 */
package com.valrera.petpal.core.entity.user

data class RequestInquiryReportList(
    val pageNo:Int,
    val pageSize:Int,
    val petId:String,
)
