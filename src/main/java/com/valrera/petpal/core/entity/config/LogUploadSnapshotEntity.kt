/*
 * Immutable pair of collected log files and collection error text entries.
 */
package com.valrera.petpal.core.entity.config

import java.io.File

internal data class LogUploadSnapshotEntity(
    val logFiles: List<File>,
    val collectErrorItems: List<String>,
)
