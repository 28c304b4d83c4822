/*
 * Identifies a failure by category, interface, exception name and message; keys are equal only
 * when all four match.
 */
package com.valrera.petpal.core.entity.network

data class FailureReasonKey(
    val category: GradeCategory,
    val requestInterface: String,
    val exceptionName: String,
    val errorMessage: String
)
