/*
 * Gathers upload timing, source, retry details and a list of incident metadata.
 */
package com.valrera.petpal.core.entity.config

import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity

/**
 * Only featurePointName may be null, and no field has a default.
 */
data class UploadSnapshotRequestEntity(
    val signalTimeMs: Long,
    val collectEndTimeMs: Long,
    val uploadSource: String,
    val featurePointName: String?,
    val incidentMetas: List<IncidentUploadMetaEntity>,
    val collectDelayMs: Long,
    val retryCount: Int,
    val firstRetryTimeMs: Long,
)
