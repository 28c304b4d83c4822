/*
 * Holds incident fields as an immutable value, where the ids, hashes, cost and reason may be null.
 */
package com.valrera.petpal.core.entity.log

/**
 * Unlike IncidentEnvelope, it has issueType and contextHash but no counts, timestamps beyond
 * detection or version numbers.
 */
data class IncidentDraftEntity(
    val seedIncidentId: String?,
    val signatureDraft: String?,
    val severityHint: IncidentSeverity,
    val domain: String,
    val issueType: String,
    val stage: String,
    val sceneKey: String,
    val ownerUserIdHash: String?,
    val conversationHash: String?,
    val stackHash: String?,
    val contextHash: String?,
    val contextDigest: String?,
    val costMs: Long?,
    val healthReason: String?,
    val detectedTimeMs: Long
)
