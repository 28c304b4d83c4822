/*
 * Bundles a media audit's protocol validity, its overall pass flag and an optional first failure.
 */
package com.valrera.petpal.mediaaudit

import com.valrera.osfeature.mediaaudit.MediaAuditResult

data class MediaPickerAuditValidation(
    val isProtocolValid: Boolean,
    val allPassed: Boolean,
    val firstFailedResult: MediaAuditResult? = null,
)
