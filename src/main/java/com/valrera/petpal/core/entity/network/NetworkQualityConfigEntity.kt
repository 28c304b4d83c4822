package com.valrera.petpal.core.entity.network

/**
 * 参与网络质量计算的实体类
 */

data class NetworkQualityConfigEntity(
    val probeUrls: List<String> = emptyList(),
    val probeBatchSize: Int = 2,
    val connectTimeoutMs: Int = 3_000,
    val readTimeoutMs: Int = 3_000,
    val weakLatencyThresholdMs: Long = 1_000L,
    val windowSize: Int = 5,
    val disconnectRounds: Int = 2,
    val periodicIntervalMs: Long = 30_000L,
)
