/*
 * Bundles a log file URL with incident metadata, counts, millisecond timestamps and a manifest
 * summary.
 */
package com.valrera.petpal.core.entity.config

import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity

/**
 * incidentCount is not checked against incidentMetas size.
 */
data class RequestLogReportNetEntity(
    val fileOssUrl: String,
    val userId: String?,
    val uploadSource: String,
    val featurePointName: String?,
    val incidentCount: Int,
    val incidentMetas: List<IncidentUploadMetaEntity>,
    val signalTimeMs: Long,
    val collectEndTimeMs: Long,
    val logFileCount: Int,
    val manifestSummary: String,
)
