/*
 * Holds a flush window and three millisecond thresholds for excellent, good and pass response
 * times.
 */
package com.valrera.petpal.core.entity.network

data class DomainResponseTimeStatsConfigEntity(
    val flushWindowMs: Long,
    val excellentThresholdMs: Long,
    val goodThresholdMs: Long,
    val passThresholdMs: Long
)
