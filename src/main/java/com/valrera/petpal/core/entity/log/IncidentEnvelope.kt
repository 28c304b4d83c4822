/*
 * Holds one incident record as an immutable value with signature and schema versions, first and
 * last seen times, and repeatCount.
 */
package com.valrera.petpal.core.entity.log

/**
 * Unlike the draft, incidentId and signature are non-null here, and it has no issueType or
 * contextHash.
 */
data class IncidentEnvelope(
    val incidentId: String,
    val signature: String,
    val signatureVersion: Int,
    val schemaVersion: Int,
    val severity: IncidentSeverity,
    val domain: String,
    val stage: String,
    val sceneKey: String,
    val firstSeenMs: Long,
    val lastSeenMs: Long,
    val repeatCount: Int,
    val ownerUserIdHash: String?,
    val conversationHash: String?,
    val stackHash: String?,
    val contextDigest: String?,
    val costMs: Long?,
    val healthReason: String?
)
