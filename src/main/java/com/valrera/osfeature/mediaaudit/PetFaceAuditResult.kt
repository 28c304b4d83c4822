/*
 * Records a pet-face detection outcome; only the detected flag is required.
 */
package com.valrera.osfeature.mediaaudit

data class PetFaceAuditResult(
    val detected: Boolean,
    val areaRatio: Float = 0f,
    val confidence: Float = 0f,
    val faceType: String = "",
)
