/*
 * Pairs a page string with a health plan id; both are required and non-null.
 */
package com.valrera.petpal.core.entity

data class RequestHealthyReportNetEntity(
    val page: String,
    val healthPlanId: String,
)
