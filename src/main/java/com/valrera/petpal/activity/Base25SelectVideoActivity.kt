/*
 * Turns a video picker screen that reports back through activity results into suspend calls that
 * return a MediaPickerResult. Every public entry point builds a MediaPickerConfig and ends in
 * pickVideos. pickVideos parks the coroutine's continuation and the config in two fields, then
 * launches the picker through activityResultLauncher. When the picker returns,
 * parseActivityOkResult or parseActivityCancelResult builds a result, and resumeVideoPicker clears
 * both fields before resuming. The fields hold one pending request at a time.
 */
package com.valrera.petpal.activity

import android.content.Intent
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_CANCELED
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_DURATION_TOO_LONG
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_DURATION_TOO_SHORT
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_GET_DURATION_FAILED
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_GET_SIZE_FAILED
import com.valrera.petpal.core.entity.error.VIDEO_SELECT_SIZE_TOO_LARGE
import com.valrera.pictureselector.config.CameraProvider
import com.valrera.pictureselector.config.CameraScene
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.pictureselector.config.MediaStartPage
import com.valrera.pictureselector.config.MediaType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MediaAuditValidator
import unnamed.create
import unnamed.toResultPath
import kotlin.coroutines.resume

open class Base25SelectVideoActivity : Base22PermissionActivity() {

    /**
     * Set by pickVideos and cleared by resumeVideoPicker or by cancellation; a null value means no
     * pick is waiting.
     */
    private var videoPickerContinuation: CancellableContinuation<MediaPickerResult>? = null
    /**
     * The config of the pending pick, which parseActivityOkResult reads to check the audit fields
     * of a successful result.
     */
    private var pendingVideoPickerConfig: MediaPickerConfig? = null

    /**
     * Forces VIDEO type and a single selection whatever the caller passed, then goes through the
     * same suspend path as pickVideos.
     */
    suspend fun pickSingleVideo(config: MediaPickerConfig): MediaPickerResult {
        return pickVideos(
            config.copy(
                mediaType = MediaType.VIDEO,
                maxSelectCount = 1,
            ),
        )
    }

    suspend fun pickVideos(config: MediaPickerConfig): MediaPickerResult {
        // A count of 0 or -3 becomes 1, while 5 stays 5, so the picker is never asked for fewer
        // than one item.
        val normalizedMaxSelectCount = config.maxSelectCount.coerceAtLeast(1)
        val pickerConfig = config.copy(
            mediaType = MediaType.VIDEO,
            maxSelectCount = normalizedMaxSelectCount,
        )
        // Suspends until resumeVideoPicker is called with this continuation or the coroutine is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            videoPickerContinuation = continuation
            pendingVideoPickerConfig = pickerConfig
            // The identity check means cancelling an older call only clears the fields while they
            // still belong to that call.
            continuation.invokeOnCancellation {
                if (videoPickerContinuation === continuation) {
                    videoPickerContinuation = null
                    pendingVideoPickerConfig = null
                }
            }
            // The picker is launched only after both fields are set, so its result cannot arrive
            // before there is a continuation to resume.
            toLocalVideoPickerActivity(
                pickerConfig,
                launcher = activityResultLauncher,
            )
        }
    }

    /**
     * Opens the picker on its album page, with the camera entry shown or hidden by entryState and
     * the count clamped to at least 1.
     */
    suspend fun pickVideosFromAlbum(
        maxSelectCount: Int,
        entryState: EntryState = EntryState.SHOW,
        auditScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
    ): MediaPickerResult {
        return pickVideos(
            MediaPickerConfig(
                startPage = MediaStartPage.ALBUM,
                mediaType = MediaType.VIDEO,
                albumCameraEntry = entryState,
                maxSelectCount = maxSelectCount.coerceAtLeast(1),
                specScene = auditScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
            ),
        )
    }

    /**
     * Opens the video camera page for a single clip; the camera provider, scene and audit settings
     * pass straight into the config.
     */
    suspend fun recordVideo(
        cameraProvider: CameraProvider = CameraProvider.CUSTOM,
        cameraScene: CameraScene = CameraScene.NORMAL,
        entryState: EntryState = EntryState.SHOW,
        auditScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
    ): MediaPickerResult {
        return pickSingleVideo(
            MediaPickerConfig(
                startPage = MediaStartPage.VIDEO_CAMERA,
                mediaType = MediaType.VIDEO,
                cameraProvider = cameraProvider,
                cameraScene = cameraScene,
                cameraAlbumEntry = entryState,
                maxSelectCount = 1,
                specScene = auditScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
            ),
        )
    }

    /**
     * Records with the custom camera in the PET_FACE scene, and hides the album entry unless the
     * caller overrides it.
     */
    suspend fun recordPetFaceVideo(
        entryState: EntryState = EntryState.HIDE,
        auditScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
    ): MediaPickerResult {
        return recordVideo(
            cameraProvider = CameraProvider.CUSTOM,
            cameraScene = CameraScene.PET_FACE,
            entryState = entryState,
            auditScene = auditScene,
            qualityScene = qualityScene,
            auditMode = auditMode,
        )
    }

    override fun parseActivityCancelResult(
        intent: Intent?,
        parameter: ActivityParameter?,
    ) {
        super.parseActivityCancelResult(intent, parameter)
        // A null parameter does not return here, so a cancel with no parameter still resumes any
        // pending pick as canceled with code -4005.
        if (parameter != null && parameter.aFrom != "LocalVideoSelectActivity") {
            return
        }
        resumeVideoPicker(
            MediaPickerResult(
                isSuccess = false,
                errorCode = -4005,
                errorMessage = "已取消选择",
                isCanceled = true,
            ),
        )
    }

    override fun parseActivityOkResult(
        intent: Intent?,
        parameter: ActivityParameter?,
    ) {
        super.parseActivityOkResult(intent, parameter)
        // Unlike the cancel path, an OK result is ignored unless the parameter names
        // LocalVideoSelectActivity as its source.
        if (parameter == null || parameter.aFrom != "LocalVideoSelectActivity") {
            return
        }
        // The config is read before resumeVideoPicker clears the field, because
        // normalizeVideoResult needs it.
        val pickerConfig = pendingVideoPickerConfig
        // A full result in the bundle wins, and aInt is only used when the bundle is missing or
        // unreadable.
        val result = parameter.aBundle?.let { MediaPickerContract.readMediaPickerResult(it) }
            ?: if (parameter.aInt != 0) {
                MediaPickerResult.create(
                    code = parameter.aInt,
                    message = getErrorMessageByCode(parameter.aInt),
                    path = parameter.aStr.toResultPath(),
                )
            } else {
                // With no bundle and aInt 0 there is no usable outcome, so the result becomes the
                // incomplete-audit error -4007.
                MediaPickerResult.create(
                    code = -4007,
                    message = "媒体审核结果不完整，请重新选择",
                    auditMode = pickerConfig?.auditMode ?: MediaAuditMode.NONE,
                    qualityScene = pickerConfig?.qualityScene ?: MediaQualityScene.NONE,
                )
            }
        resumeVideoPicker(normalizeVideoResult(pickerConfig, result))
    }

    private fun resumeVideoPicker(result: MediaPickerResult) {
        // Returns at once when nothing is pending, such as a second result for the same pick.
        val continuation = videoPickerContinuation ?: return
        videoPickerContinuation = null
        pendingVideoPickerConfig = null
        // Only an active continuation is resumed, and the fields are cleared either way.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    private fun normalizeVideoResult(
        pickerConfig: MediaPickerConfig?,
        result: MediaPickerResult,
    ): MediaPickerResult {
        // With no config, nothing can be checked, so a success is turned into -4007 with NONE
        // audit values and a failure passes through unchanged.
        if (pickerConfig == null) return if (result.isSuccess) {
            MediaPickerResult.create(
                code = -4007,
                message = "媒体审核结果不完整，请重新选择",
                auditMode = MediaAuditMode.NONE,
                qualityScene = MediaQualityScene.NONE,
            )
        } else {
            result
        }
        // Failures skip validation and keep their own code and message.
        if (!result.isSuccess) return result
        // A success is kept only when the validator finds its audit data protocol-valid against
        // the requested audit mode and quality scene.
        return if (MediaAuditValidator.validateMediaPickerResult(
                result = result,
                expectedAuditMode = pickerConfig.auditMode,
                expectedQualityScene = pickerConfig.qualityScene,
            ).isProtocolValid
        ) {
            result
        } else {
            // Otherwise it becomes -4007, carrying the audit mode and quality scene that were
            // requested.
            MediaPickerResult.create(
                code = -4007,
                message = "媒体审核结果不完整，请重新选择",
                auditMode = pickerConfig.auditMode,
                qualityScene = pickerConfig.qualityScene,
            )
        }
    }

    /**
     * Maps -4000 to -4005 to the user message of each matching error constant, using an empty
     * string when that message is null. Any other code gets a fixed fallback text.
     */
    private fun getErrorMessageByCode(code: Int): String = when (code) {
        -4005 -> {
            VIDEO_SELECT_CANCELED.errorUserMessage ?: ""
        }

        -4004 -> {
            VIDEO_SELECT_GET_SIZE_FAILED.errorUserMessage ?: ""
        }

        -4003 -> {
            VIDEO_SELECT_GET_DURATION_FAILED.errorUserMessage ?: ""
        }

        -4002 -> {
            VIDEO_SELECT_SIZE_TOO_LARGE.errorUserMessage ?: ""
        }

        -4001 -> {
            VIDEO_SELECT_DURATION_TOO_LONG.errorUserMessage ?: ""
        }

        -4000 -> {
            VIDEO_SELECT_DURATION_TOO_SHORT.errorUserMessage ?: ""
        }

        else -> {
            "视频选择失败，请重试"
        }
    }
}
