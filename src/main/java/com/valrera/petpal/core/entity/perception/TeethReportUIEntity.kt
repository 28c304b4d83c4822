/*
 * Has the same fields as TeethReportNetEntity, but text fields default to empty strings instead of
 * null.
 */
package com.valrera.petpal.core.entity.perception

data class TeethReportUIEntity(
    val success: Boolean,
    val failMessage: String = "",
    val titleMsg: String = "",
    val reportId: String = "",
    val status: Int,
)
