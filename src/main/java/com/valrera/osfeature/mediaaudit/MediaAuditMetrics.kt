/*
 * Collects the image measurements for one audit. The dimensions default to zero, while every
 * quality score is nullable and null by default, so a score that was never measured stays distinct
 * from a measured zero.
 */
package com.valrera.osfeature.mediaaudit

/**
 * The last three fields share their names with ConsultationSupplementMetrics, but here they may be
 * null.
 */
data class MediaAuditMetrics(
    val width: Int = 0,
    val height: Int = 0,
    val shortEdgePx: Int = 0,
    val brightness: Float? = null,
    val globalSharpness: Float? = null,
    val focusSharpness: Float? = null,
    val contrast: Float? = null,
    val overexposedRatio: Float? = null,
    val underexposedRatio: Float? = null,
    val occlusionAreaRatio: Float? = null,
    val focusAreaRatio: Float? = null,
    val textureConfidence: Float? = null,
    val jpegBlockinessScore: Float? = null,
    val localSharpBlockRatio: Float? = null,
    val localSharpnessP25: Float? = null,
)
