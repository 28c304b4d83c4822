/*
 * A graded network-quality reading at one timestamp, with optional score, failure rate and p75
 * latency.
 */
package com.valrera.petpal.core.entity.network

data class NetworkQualitySnapshotEntity(
    val level: NetworkQualityLevelEntity,
    val reason: String,
    val latencyMs: Long?,
    val eventTsMs: Long,
    val qualityScore: Int? = null,
    val failureRate: Double? = null,
    val latencyP75Ms: Long? = null,
    val sampleCount: Int = 0,
)
