/*
 * Reuses still-image thresholds for video frames, defaulting to three sampled frames and
 * ANY_FRAME_FAILED aggregation.
 */
package com.valrera.osfeature.mediaaudit

data class VideoAuditPolicy(
    val frameThresholds: StaticImageQualityThresholds,
    val sampleFrameCount: Int = 3,
    val aggregation: VideoFrameAggregation = VideoFrameAggregation.ANY_FRAME_FAILED
)
