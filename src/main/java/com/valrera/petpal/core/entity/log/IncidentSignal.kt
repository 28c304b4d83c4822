/*
 * Holds one incident record: its domain, stage and reason, optional hashed identifiers and cost,
 * and its timestamp.
 */
package com.valrera.petpal.core.entity.log

data class IncidentSignal(
    val domain: String,
    val stage: String,
    val reason: String,
    val ownerUserIdHash: String?,
    val conversationHash: String?,
    val contextDigest: String?,
    val costMs: Long?,
    val timestampMs: Long,
)
