package com.valrera.petpal.core.entity.network

/**
 * Request count and average milliseconds for one interface within a GradeSnapshot.
 */
data class InterfaceSnapshot(
    val requestInterface: String,
    val requestCount: Long,
    val avgDurationMs: Long,
)
