/*
 * Wraps a single required report ID string, which cannot be null.
 */
package com.valrera.petpal.core.entity.user

data class RequestStressReportRetry(
    val reportId: String
)
