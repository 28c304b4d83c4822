/*
 * Holds a success flag and integer status; the fail message and report id are optional and default
 * to null.
 */
package com.valrera.petpal.core.entity.pet_identification

data class TeethReportNetEntity(
    val success: Boolean,
    val failMessage: String? = null,
    val reportId: String? = null,
    val status: Int,
)
