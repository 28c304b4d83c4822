/*
 * Pairs a FlushSnapshot with a process id that may be null.
 */
package com.valrera.petpal.core.entity.network

data class DomainResponseTimeStatsHistorySnapshot(
    val processId: Int?,
    val snapshot: FlushSnapshot
)
