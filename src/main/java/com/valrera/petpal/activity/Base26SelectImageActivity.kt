/*
 * Runs image selection and capture as suspending calls: each public method fills in a
 * MediaPickerConfig and suspends until a single MediaPickerResult comes back. Album and
 * single-shot requests go to the local picker activity, while multi-shot capture first asks for
 * permissions and then opens the multi-photo camera. Results come back through the overridden
 * activity-result callbacks, are checked against the pending config, and resume the stored
 * continuation. One pending continuation and its config are shared state, and resuming or
 * cancelling clears both.
 */
package com.valrera.petpal.activity

import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.PetCameraContract
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.pictureselector.config.CameraProvider
import com.valrera.pictureselector.config.CameraScene
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.pictureselector.config.MediaStartPage
import com.valrera.pictureselector.config.MediaType

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.create
import unnamed.TypefaceCompatBase.validateMediaPickerResult

/**
 * Adds image picking on top of the video selection inherited from its parent class.
 */
open class Base26SelectImageActivity : Base25SelectVideoActivity() {
    /**
     * Holds the continuation of the image request that is waiting. Only one is held at a time, so
     * a new request replaces it.
     */
    private var imagePickerContinuation: CancellableContinuation<MediaPickerResult>? = null

    /**
     * Holds the config of the pending request, which is read when a result is checked. It is set
     * and cleared together with imagePickerContinuation.
     */
    private var pendingImagePickerConfig: MediaPickerConfig? = null

    /**
     * Runs as the permission callback for captureMultiImages. It either fails the request or opens
     * the camera, whose result arrives later through parseActivityOkResult or
     * parseActivityCancelResult.
     */
    private fun handlePermissionResult(
        continuation: CancellableContinuation<MediaPickerResult>,
        activity: Base26SelectImageActivity,
        showCameraAlbumEntry: Boolean,
        config: MediaPickerConfig,
        cameraSwitchEntry: EntryState,
        granted: Boolean
    ) {
        // The coroutine may have been cancelled while the permission prompt was open, so nothing
        // is resumed or launched in that case.
        if (!continuation.isActive) {
            return
        }
        // The denial message depends on the permissions that were requested: album plus camera, or
        // camera alone.
        if (!granted) {
            activity.resumeImagePicker(
                MediaPickerResult.create(
                    message = if (showCameraAlbumEntry) {
                        "相册和相机权限被拒绝，无法使用此功能"
                    } else {
                        "相机权限被拒绝，无法使用此功能"
                    }
                )
            )
            return
        }

        // maxSelectCount fills both maxSelectCount and maxPhotoCount. The camera switch is shown
        // only for EntryState.SHOW.
        val cameraIntent = PetCameraContract.createMultiPhotoCameraIntent(
            context = activity,
            paths = config.availableInitialSelectedPaths,
            maxSelectCount = config.maxSelectCount,
            trackingMode = activity.run { config.cameraScene.toTrackingMode() },
            showAlbumEntry = showCameraAlbumEntry,
            showSwitchEntry = (cameraSwitchEntry == EntryState.SHOW),
            maxPhotoCount = config.maxSelectCount,
            showSelectionConfirmPage = config.showSelectionConfirmPage,
            specScene = config.specScene,
            qualityScene = config.qualityScene,
            auditMode = config.auditMode,
            auditContext = config.auditContext
        )

        // The request stays suspended after this line and resumes only when the launcher's result
        // is dispatched to the overrides below.
        activity.activityResultLauncher.launch(cameraIntent)
    }

    /**
     * Checks a result against the pending config. It must run before resumeImagePicker, because
     * that call clears pendingImagePickerConfig.
     */
    private fun normalizeImageResult(result: MediaPickerResult): MediaPickerResult {
        // With no pending config, a success cannot be checked and becomes a -4007 failure with
        // NONE audit mode and quality scene, while a failure passes through unchanged.
        val config = pendingImagePickerConfig ?: return if (result.isSuccess) {
            MediaPickerResult.create(
                resultCode = -4007,
                message = "媒体审核结果不完整，请重新选择",
                auditMode = MediaAuditMode.NONE,
                qualityScene = MediaQualityScene.NONE
            )
        } else {
            result
        }
        // Failures, including cancellations, are returned as they are, without validation.
        if (!result.isSuccess) {
            return result
        }
        // Checks the result against the audit mode and quality scene that the request asked for.
        val validationResult = validateMediaPickerResult(result, config.auditMode, config.qualityScene)
        if (validationResult.isProtocolValid) {
            return result
        }
        // An invalid success becomes -4007 and carries the requested audit mode and quality scene
        // instead of NONE.
        return MediaPickerResult.create(
            resultCode = -4007,
            message = "媒体审核结果不完整，请重新选择",
            auditMode = config.auditMode,
            qualityScene = config.qualityScene
        )
    }

    /**
     * Delivers a result once. Both fields are cleared first, so a second result for the same
     * request finds no continuation and is dropped.
     */
    private fun resumeImagePicker(result: MediaPickerResult) {
        val continuation = imagePickerContinuation ?: return
        imagePickerContinuation = null
        pendingImagePickerConfig = null
        // A continuation that has already been cancelled is not resumed.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * The when has no else branch, so a new CameraScene value will not compile until it is mapped
     * here.
     */
    private fun CameraScene.toTrackingMode(): CameraTrackingMode {
        return when (this) {
            CameraScene.NORMAL -> CameraTrackingMode.NONE
            CameraScene.PET_FACE -> CameraTrackingMode.PET_FACE
        }
    }

    /**
     * 拉起相机拍摄单张图片
     */
    suspend fun captureImage(
        provider: CameraProvider = CameraProvider.CUSTOM,
        scene: CameraScene = CameraScene.NORMAL,
        albumEntry: EntryState = EntryState.SHOW,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ): MediaPickerResult {
        // Goes through pickSingleImage and the local picker activity with PHOTO_CAMERA as the
        // start page, not through the multi-photo camera, and requests no permissions here.
        return pickSingleImage(
            MediaPickerConfig(
                startPage = MediaStartPage.PHOTO_CAMERA,
                mediaType = MediaType.IMAGE,
                cameraProvider = provider,
                cameraScene = scene,
                cameraAlbumEntry = albumEntry,
                maxSelectCount = 1,
                specScene = specScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
                auditContext = auditContext
            )
        )
    }

    /**
     * 从相册多选图片
     */
    suspend fun pickImagesFromAlbum(
        maxSelectCount: Int,
        initialSelectedPaths: List<String> = emptyList(),
        albumEntry: EntryState = EntryState.SHOW,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext(),
        showSelectionConfirmPage: Boolean = false
    ): MediaPickerResult {
        // A maxSelectCount of 0 or below becomes 1, and pickImages applies the same floor again.
        return pickImages(
            MediaPickerConfig(
                startPage = MediaStartPage.ALBUM,
                mediaType = MediaType.IMAGE,
                albumCameraEntry = albumEntry,
                maxSelectCount = maxSelectCount.coerceAtLeast(1),
                initialSelectedPaths = initialSelectedPaths,
                showSelectionConfirmPage = showSelectionConfirmPage,
                specScene = specScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
                auditContext = auditContext
            )
        )
    }

    /**
     * 拉起相机拍摄多张图片
     */
    suspend fun captureMultiImages(
        initialSelectedPaths: List<String> = emptyList(),
        maxSelectCount: Int = 3,
        cameraScene: CameraScene = CameraScene.NORMAL,
        photoAlbumEntry: EntryState = EntryState.SHOW,
        cameraSwitchEntry: EntryState = EntryState.SHOW,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext(),
        showSelectionConfirmPage: Boolean = false
    ): MediaPickerResult {
        // Unlike the other entry points, this one launches the camera intent itself after
        // requesting permissions.
        return suspendCancellableCoroutine { continuation ->
            val showCameraAlbumEntry = photoAlbumEntry == EntryState.SHOW
            val config = MediaPickerConfig(
                startPage = MediaStartPage.PHOTO_CAMERA,
                mediaType = MediaType.IMAGE,
                cameraProvider = CameraProvider.CUSTOM,
                cameraScene = cameraScene,
                cameraAlbumEntry = photoAlbumEntry,
                maxSelectCount = maxSelectCount.coerceAtLeast(1),
                initialSelectedPaths = initialSelectedPaths,
                showSelectionConfirmPage = showSelectionConfirmPage,
                specScene = specScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
                auditContext = auditContext
            )

            // These must be set before the permission request, because its callback and the later
            // activity result both read them.
            imagePickerContinuation = continuation
            pendingImagePickerConfig = config
            // The identity check means that cancelling an older request does not clear a newer
            // request that has replaced it.
            continuation.invokeOnCancellation {
                if (imagePickerContinuation === continuation) {
                    imagePickerContinuation = null
                    pendingImagePickerConfig = null
                }
            }

            // With the album entry shown, read-image permission is requested together with camera
            // permission, and the same handler runs for both branches.
            if (showCameraAlbumEntry) {
                requestCameraAndReadImagePermission { granted ->
                    handlePermissionResult(
                        continuation = continuation,
                        activity = this,
                        showCameraAlbumEntry = showCameraAlbumEntry,
                        config = config,
                        cameraSwitchEntry = cameraSwitchEntry,
                        granted = granted
                    )
                }
            } else {
                requestCameraPermission { granted ->
                    handlePermissionResult(
                        continuation = continuation,
                        activity = this,
                        showCameraAlbumEntry = showCameraAlbumEntry,
                        config = config,
                        cameraSwitchEntry = cameraSwitchEntry,
                        granted = granted
                    )
                }
            }
        }
    }

    /**
     * Same as captureImage with the scene fixed to PET_FACE.
     */
    suspend fun capturePetFaceImage(
        albumEntry: EntryState = EntryState.SHOW,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ): MediaPickerResult {
        // The PET_FACE scene goes into the config that is passed to the local picker.
        return captureImage(
            provider = CameraProvider.CUSTOM,
            scene = CameraScene.PET_FACE,
            albumEntry = albumEntry,
            specScene = specScene,
            qualityScene = qualityScene,
            auditMode = auditMode,
            auditContext = auditContext
        )
    }

    /**
     * The parent class handles the cancel first. A cancel from another named source is ignored,
     * but a null parameter still cancels the pending image request with -4005.
     */
    override fun parseActivityCancelResult(data: android.content.Intent?, parameter: ActivityParameter?) {
        super.parseActivityCancelResult(data, parameter)
        // A cancel that comes from LocalImageSelectActivity, or one with no parameter, falls
        // through to the code below.
        if (parameter != null && parameter.aFrom != "LocalImageSelectActivity") return
        resumeImagePicker(
            MediaPickerResult(
                isSuccess = false,
                errorCode = -4005,
                errorMessage = "已取消选择",
                isCanceled = true
            )
        )
    }

    /**
     * Two paths are checked in order. First, an intent that carries a picker result, from any
     * source. Second, a bundle attached to a parameter from LocalImageSelectActivity.
     */
    override fun parseActivityOkResult(data: android.content.Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(data, parameter)
        // This path does not check the parameter at all, so any intent that carries a picker
        // result resumes the pending request.
        if (data != null && MediaPickerContract.hasMediaPickerResult(data)) {
            val result = normalizeImageResult(MediaPickerContract.readMediaPickerResult(data))
            resumeImagePicker(result)
            return
        }
        // Results from other sources belong to the parent class and are left alone.
        if (parameter == null || parameter.aFrom != "LocalImageSelectActivity") return
        // A missing bundle becomes -4007 using the pending config's audit settings, or NONE when
        // no config is pending.
        val result = parameter.aBundle?.let { bundle ->
            MediaPickerContract.readMediaPickerResult(bundle)
        } ?: MediaPickerResult.create(
            resultCode = -4007,
            message = "媒体审核结果不完整，请重新选择",
            auditMode = pendingImagePickerConfig?.auditMode ?: MediaAuditMode.NONE,
            qualityScene = pendingImagePickerConfig?.qualityScene ?: MediaQualityScene.NONE
        )
        // Normalized before resuming, while pendingImagePickerConfig is still set.
        resumeImagePicker(normalizeImageResult(result))
    }

    /**
     * 拉起本地图片选择器
     */
    suspend fun pickImages(config: MediaPickerConfig): MediaPickerResult {
        // Album picking and single-shot capture both end up here, and all of them launch the local
        // picker activity.
        return suspendCancellableCoroutine { continuation ->
            val normalizedConfig = config.copy(
                mediaType = MediaType.IMAGE,
                maxSelectCount = config.maxSelectCount.coerceAtLeast(1)
            )
            // Any earlier pending request is replaced here without being resumed.
            imagePickerContinuation = continuation
            pendingImagePickerConfig = normalizedConfig
            // Cancellation clears the shared state only if this request is still the current one.
            continuation.invokeOnCancellation {
                if (imagePickerContinuation === continuation) {
                    imagePickerContinuation = null
                    pendingImagePickerConfig = null
                }
            }
            // The result comes back through activityResultLauncher to the parseActivity overrides.
            toLocalImagePickerActivity(
                normalizedConfig,
                launcher = activityResultLauncher
            )
        }
    }

    /**
     * 拉起本地图片选择器选择单张图片
     */
    suspend fun pickSingleImage(config: MediaPickerConfig): MediaPickerResult {
        // Any count in the caller's config is replaced with 1, and the media type is forced to
        // IMAGE.
        return pickImages(
            config.copy(
                mediaType = MediaType.IMAGE,
                maxSelectCount = 1
            )
        )
    }
}
