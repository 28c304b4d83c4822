/*
 * The tracker returns this snapshot on every update; the prompt is empty when no issue is set.
 */
package com.valrera.osfeature.mediaaudit

data class RealtimeMediaAuditState(
    val issue: MediaAuditIssue?,
    val prompt: String,
    val activeDurationMs: Long,
)
