/*
 * Per-category request count and average durations, plus per-interface breakdowns, listed in
 * FlushSnapshot.bucketSnapshots.
 */
package com.valrera.petpal.core.entity.network

data class GradeSnapshot(
    val category: GradeCategory,
    val requestCount: Long,
    val avgRequestDurationMs: Long,
    val interfaceCount: Int,
    val avgInterfaceDurationMs: Long,
    val interfaceSnapshots: List<InterfaceSnapshot>,
)
