/*
 * success and status are required; the three text fields are nullable and default to null.
 */
package com.valrera.petpal.core.entity.perception

data class TeethReportNetEntity(
    val success: Boolean,
    val failMessage: String? = null,
    val titleMsg: String? = null,
    val reportId: String? = null,
    val status: Int,
)
