/*
 * Pairs a page string with a report id; both are required and non-null.
 */
package com.valrera.petpal.core.entity

data class RequestGeneReportNetEntity(
    val page: String,
    val reportId: String,
)
