/*
 * Pairs one selected media path with its optional audit result.
 */
package com.valrera.pictureselector.config

import com.valrera.osfeature.mediaaudit.MediaAuditResult

data class MediaPickerItemResult(
    val path: String,
    val auditResult: MediaAuditResult? = null,
)
