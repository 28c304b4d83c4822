package com.valrera.pictureselector.config

import android.content.Context
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import unnamed.MediaPickerAuditFilter
import unnamed.MediaAuditor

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

        /** A failed result (never a cancel) carrying the code, message and the request's audit settings. */
        fun create(
            errorCode: Int = ERROR_UNKNOWN,
            errorMessage: String = "",
            paths: List<String> = emptyList(),
            auditMode: MediaAuditMode = MediaAuditMode.NONE,
            qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        ) = MediaPickerResult(
            isSuccess = false,
            paths = paths,
            errorCode = errorCode,
            errorMessage = errorMessage,
            auditMode = auditMode,
            qualityScene = qualityScene,
        )

        /** The same failed result as callers that name the code resultCode and the text message build it. */
        fun create(
            resultCode: Int = ERROR_UNKNOWN,
            message: String,
            auditMode: MediaAuditMode = MediaAuditMode.NONE,
            qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        ) = create(errorCode = resultCode, errorMessage = message, auditMode = auditMode, qualityScene = qualityScene)

        /** A failure with the code (ERROR_UNKNOWN unless given) and message, as the pickers report it. */
        fun failure(errorCode: Int = ERROR_UNKNOWN, message: String = "") =
            create(errorCode = errorCode, errorMessage = message)

        /** A failure as the video picker builds it: code (ERROR_UNKNOWN unless given) and message. */
        fun createWithDefaults(errorCode: Int = ERROR_UNKNOWN, errorMsg: String = "", path: List<String> = emptyList()) =
            create(errorCode = errorCode, errorMessage = errorMsg, paths = path)

        /** The pickers' names for buildFromPaths / buildFromAudited. */
        fun fromPaths(qualityScene: MediaQualityScene, paths: List<String>) = buildFromPaths(qualityScene, paths)

        fun fromItems(items: List<MediaPickerItemResult>, auditMode: MediaAuditMode, qualityScene: MediaQualityScene) =
            buildFromAudited(items, auditMode, qualityScene)

        /** Camera shots: unaudited paths with no quality scene. */
        fun fromCamera(paths: List<String>) = buildFromPaths(MediaQualityScene.NONE, paths)

        /** An album pick without a quality scene: unaudited paths. */
        fun fromAlbum(paths: List<String>) = buildFromPaths(MediaQualityScene.NONE, paths)

        /** An album pick with a quality scene: each non-blank path audited for it (none audited for mode NONE). */
        fun fromAlbumQuality(
            context: Context,
            paths: List<String>,
            scene: MediaQualityScene,
            auditMode: MediaAuditMode,
            auditContext: MediaAuditContext,
        ): MediaPickerResult {
            val auditor = MediaAuditor(context.applicationContext)
            return MediaPickerAuditFilter.filterAndAuditMedia(paths, auditMode, scene) { path: Any? ->
                auditor.auditImage(path as String, scene, auditContext)
            }
        }

        /** A success of unaudited paths. */
        fun buildFromPaths(qualityScene: MediaQualityScene, paths: List<String>) = MediaPickerResult(
            isSuccess = true,
            paths = paths,
            qualityScene = qualityScene,
        )

        /** A success whose items carry their audit results, in the order of the paths. */
        fun buildFromAudited(
            items: List<MediaPickerItemResult>,
            auditMode: MediaAuditMode,
            qualityScene: MediaQualityScene,
        ) = MediaPickerResult(
            isSuccess = true,
            paths = items.map(MediaPickerItemResult::path),
            items = items,
            auditMode = auditMode,
            qualityScene = qualityScene,
        )
    }
}
