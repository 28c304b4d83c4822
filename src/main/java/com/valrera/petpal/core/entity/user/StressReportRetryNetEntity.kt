/*
 * Stress report retry result; success defaults to false, status to 0.
 */
package com.valrera.petpal.core.entity.user

data class StressReportRetryNetEntity(
    val success: Boolean = false,
    val failMessage: String? = null,
    val reportId: String? = null,
    val status: Int = 0,
)
