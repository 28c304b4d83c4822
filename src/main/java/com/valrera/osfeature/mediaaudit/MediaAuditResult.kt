/*
 * Bundles the outcome of one media audit; optional fields default to empty, false or null, so
 * callers fill only the parts that apply.
 */
package com.valrera.osfeature.mediaaudit

data class MediaAuditResult(
    val passed: Boolean,
    val decision: MediaAuditDecision,
    val scene: MediaQualityScene,
    val issues: List<MediaAuditIssue>,
    val metrics: MediaAuditMetrics,
    val failureReasons: List<String> = emptyList(),
    val canContinueWithRisk: Boolean = false,
    val petFace: PetFaceAuditResult? = null,
    val videoDetails: com.valrera.osfeature.mediaaudit.VideoAuditDetails? = null,
)
