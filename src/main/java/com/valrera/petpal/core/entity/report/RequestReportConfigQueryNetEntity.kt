/*
 * Mutable data class wrapping one nullable bizType field that is null unless set.
 */
package com.valrera.petpal.core.entity.report

data class RequestReportConfigQueryNetEntity(
    var bizType: String? = null
)
