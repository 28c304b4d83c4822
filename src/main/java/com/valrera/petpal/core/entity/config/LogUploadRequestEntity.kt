package com.valrera.petpal.core.entity.config

import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity
import java.io.File

/**
 * 日志上传请求参数
 */
data class LogUploadRequestEntity(
    val signalTimeMs: Long,
    val collectEndTimeMs: Long,
    val logFiles: List<File>,
    val collectErrorItems: List<String>,
    val uploadSource: String,
    val featurePointName: String?,
    val incidentMetas: List<IncidentUploadMetaEntity>,
    val retryCount: Int,
    val firstRetryTimeMs: Long
)
