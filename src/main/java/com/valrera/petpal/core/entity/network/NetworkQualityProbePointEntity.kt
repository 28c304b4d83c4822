/*
 * Result of probing one URL: reachability and optional latency in milliseconds.
 */
package com.valrera.petpal.core.entity.network

data class NetworkQualityProbePointEntity(
    val url: String,
    val canReach: Boolean,
    val latencyMs: Long?,
)
