/*
 * Carries a failure group's category, interface, exception and message, with its request count and
 * average duration in milliseconds.
 */
package com.valrera.petpal.core.entity.network

data class FailureReasonSnapshot(
    val category: GradeCategory,
    val requestInterface: String,
    val requestCount: Long,
    val avgDurationMs: Long,
    val exceptionName: String,
    val errorMessage: String
)
