/*
 * Immutable record of one pending request: a key, millisecond timestamps and a retry count.
 */
package com.valrera.petpal.core.entity.config

internal data class PassiveLogUploadPendingRequestEntity(
    val key: String,
    val signalTimeMs: Long,
    val collectEndTimeMs: Long,
    val dueTimeMs: Long,
    val retryCount: Int,
    val firstRetryTimeMs: Long,
)
