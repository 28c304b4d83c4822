package com.valrera.petpal.core.entity.config

import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity

/**
 * 完整的待上报请求
 */
data class ActiveLogUploadPendingRequestEntity(
    val key: String,
    val signalTimeMs: Long,
    val latestSignalTimeMs: Long,
    val uploadSource: String,
    val featurePointName: String?,
    val incidentMetas: List<IncidentUploadMetaEntity>,
    val dueTimeMs: Long,
    val collectDelayMs: Long,
    val retryCount: Int,
    val firstRetryTimeMs: Long,
)
