/*
 * Immutable value bundling upload, delete and temp file lists with source, selected and discarded
 * byte totals.
 */
package com.valrera.petpal.core.entity.config

import java.io.File

internal data class LogUploadSizeLimitResultEntity(
    val uploadFiles: List<File>,
    val sourceFilesToDelete: List<File>,
    val tempFiles: List<File>,
    val sourceBytes: Long,
    val selectedBytes: Long,
    val discardedBytes: Long,
    val partialFileSummaries: List<String>,
)
