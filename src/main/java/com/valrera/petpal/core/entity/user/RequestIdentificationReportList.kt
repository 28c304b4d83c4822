/*
 * Carries a page number, a page size and a nullable scene string.
 */
package com.valrera.petpal.core.entity.user

data class RequestIdentificationReportList(
    val pageNo:Int,
    val pageSize:Int,
    val scene:String?,
)
