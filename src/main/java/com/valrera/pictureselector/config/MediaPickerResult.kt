package com.valrera.pictureselector.config

import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene

/**
 * items defaults to one entry per path; passing both can make them disagree, and firstPath reads
 * only paths.
 */
data class MediaPickerResult(
    val isSuccess: Boolean,
    val paths: List<String> = emptyList(),
    val items: List<MediaPickerItemResult> = paths.map { MediaPickerItemResult(it) },
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val isCanceled: Boolean = false,
    val auditMode: MediaAuditMode = MediaAuditMode.NONE,
    val qualityScene: MediaQualityScene = MediaQualityScene.NONE
) {
    // Empty string when paths is empty.
    val firstPath: String
        get() = paths.firstOrNull().orEmpty()

    companion object {
        // Equals the errorCode default of 0.
        const val SUCCESS_CODE = 0
        const val ERROR_DURATION_TOO_SHORT = -4000
        const val ERROR_DURATION_TOO_LONG = -4001
        const val ERROR_SIZE_TOO_LARGE = -4002
        const val ERROR_GET_DURATION_FAILED = -4003
        const val ERROR_GET_SIZE_FAILED = -4004
        const val ERROR_CANCELED = -4005
        const val ERROR_EMPTY_RESULT = -4006
        const val ERROR_INVALID_AUDIT_RESULT = -4007
        const val ERROR_UNKNOWN = -4999
    }
}
