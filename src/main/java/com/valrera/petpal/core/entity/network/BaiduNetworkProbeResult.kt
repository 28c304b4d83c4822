/*
 * Holds a connectivity probe result: validated network, Baidu reachability, and optional status
 * code and latency.
 */
package com.valrera.petpal.core.entity.network

data class BaiduNetworkProbeResult(
    val hasValidatedNetwork: Boolean,
    val canReachBaidu: Boolean,
    val statusCode: Int?,
    val latencyMs: Long?
) {
    /**
     * Depends only on canReachBaidu, ignoring the other three fields.
     */
    val isHealthy: Boolean
        get() = canReachBaidu
}
