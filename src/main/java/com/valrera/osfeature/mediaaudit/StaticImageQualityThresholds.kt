/*
 * Holds the limits for judging a still image; the last three limits are optional and null by
 * default.
 */
package com.valrera.osfeature.mediaaudit

data class StaticImageQualityThresholds(
    val minimumShortSide: Int,
    val minimumGlobalSharpness: Float,
    val maximumUnderexposedRatio: Float,
    val maximumOverexposedRatio: Float,
    val occlusionRatio: Float,
    val minimumTextureConfidence: Float,
    val minimumContrast: Float,
    val maximumJPEGBlockinessScore: Float? = null,
    val minimumLocalSharpBlockRatio: Float? = null,
    val minimumLocalSharpnessP25: Float? = null
) {
    /**
     * True when any of the three optional limits is set; false only when all three are null.
     */
    fun requiresConsultationSupplement(): Boolean =
        maximumJPEGBlockinessScore != null || minimumLocalSharpBlockRatio != null || minimumLocalSharpnessP25 != null
}
