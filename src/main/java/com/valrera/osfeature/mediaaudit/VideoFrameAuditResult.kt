/*
 * Keeps one frame's timestamp, its measured metrics and its list of failure reasons.
 */
package com.valrera.osfeature.mediaaudit

data class VideoFrameAuditResult(
    val timestampUs: Long,
    val metrics: MediaAuditMetrics,
    val failureReasons: List<String>
)
