/*
 * Holds a teeth report result; failMessage and reportId default to empty strings.
 */
package com.valrera.petpal.core.entity.pet_identification

import androidx.annotation.Keep as KeepEntity

@KeepEntity
data class TeethReportUIEntity(
    val success: Boolean,
    val failMessage: String = "",
    val reportId: String = "",
    val status: Int
)
