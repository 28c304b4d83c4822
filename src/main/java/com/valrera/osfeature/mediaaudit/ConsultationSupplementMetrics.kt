/*
 * Holds three required float scores whose names match nullable fields in MediaAuditMetrics.
 */
package com.valrera.osfeature.mediaaudit

data class ConsultationSupplementMetrics(
    val jpegBlockinessScore: Float,
    val localSharpBlockRatio: Float,
    val localSharpnessP25: Float,
)
