/*
 * Carries an inquiry analysis request's image, body part, quality scene, retry flag and report id,
 * with defaults.
 */
package com.valrera.perception.inquiry

data class InquiryAnalyzeArgs(
    val imageUri: String,
    val imageUrl: String = "",
    val bodyPart: String = "口腔",
    val bodyPartType: String = "ORAL",
    val qualityScene: String = "PET_INQUIRY_BODY_PART_IMAGE",
    val isRetryPage: Boolean = false,
    val reportId: String = ""
)
