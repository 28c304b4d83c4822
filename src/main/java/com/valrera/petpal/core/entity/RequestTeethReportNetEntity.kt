/*
 * Request body pairing a page string with a report id, and both must be given.
 */
package com.valrera.petpal.core.entity

data class RequestTeethReportNetEntity(
    val page: String,
    val reportId: String
)
