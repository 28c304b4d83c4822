/*
 * Submission payload where only feedbackConfigId is required, and every other field defaults to
 * null.
 */
package com.valrera.petpal.core.entity.feedback

data class RequestSubmitFeedbackNetEntity(
    val bizId: String? = null,
    val feedbackConfigId: Long,
    val issueDesc: String? = null,
    val issueImages: List<String>? = null,
)
