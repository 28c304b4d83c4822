/*
 * Describes one audit finding: its type, a message, and an optional measured value and threshold.
 */
package com.valrera.osfeature.mediaaudit

data class MediaAuditIssue(
    val type: MediaAuditIssueType,
    val message: String = "",
    val value: Double? = null,
    val threshold: Double? = null,
)
