/*
 * Pairs image quality thresholds with a face-detection flag and a failure count that defaults to
 * 2.
 */
package com.valrera.osfeature.mediaaudit

data class StaticImageAuditPolicy(
    val thresholds: StaticImageQualityThresholds,
    val requiresPetFaceDetection: Boolean,
    val allowContinueAfterFailureCount: Int = 2
)
