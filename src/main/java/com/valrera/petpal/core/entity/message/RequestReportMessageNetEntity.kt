/*
 * Request body holding the messages to report; the list defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestReportMessageNetEntity(
    var reportList: List<ReportMessageNetEntity>? = null
)
