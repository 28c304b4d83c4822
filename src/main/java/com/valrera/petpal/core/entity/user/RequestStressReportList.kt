/*
 * Carries only a page number and page size, with no filter field.
 */
package com.valrera.petpal.core.entity.user

data class RequestStressReportList(
    val pageNo:Int,
    val pageSize:Int,
)
