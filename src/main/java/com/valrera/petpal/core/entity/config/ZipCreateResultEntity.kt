/*
 * Groups a zip File with its manifest summary and log file count.
 */
package com.valrera.petpal.core.entity.config

import java.io.File

data class ZipCreateResultEntity(
    val zipFile: File,
    val manifestSummary: String,
    val logFileCount: Int
)
