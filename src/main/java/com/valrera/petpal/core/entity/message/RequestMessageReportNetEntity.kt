/*
 * Holds an optional list of ReportDTONetEntity items, which is null when omitted rather than
 * empty.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageReportNetEntity(
    val reportList: List<ReportDTONetEntity>? = null
)
