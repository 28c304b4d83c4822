/*
 * Lets the user pick a video from the album or record one, checks its length, optionally audits
 * it, and returns the outcome to the caller. onCreate first calls parseIntent, which sets
 * pickerConfig and videoDurationLimit. Then, in lifecycleScope, it requests the needed permissions
 * and opens either the album selector or the camera selector. Both selectors hand their media list
 * to handleVideoSelectResult. That method validates duration, chooses a path per item, audits on
 * the IO dispatcher when an audit mode is set, and ends in finishWithPickerResult. Every other
 * method reads pickerConfig, so parseIntent must run before any of them.
 */
package com.valrera.petpal.activity.img

import android.app.Activity
import android.app.ComponentCaller
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaAuditRuleProvider
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.ImageCameraMode
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.permission.CameraPermissionManager
import com.valrera.petpal.os.permission.MicrophonePermissionManager
import com.valrera.petpal.os.permission.VideoReadPermissionManager
import com.valrera.pictureselector.config.CameraProvider
import com.valrera.pictureselector.config.CameraScene
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerItemResult
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.pictureselector.config.MediaStartPage
import com.valrera.pictureselector.config.MediaType
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.basic.PictureSelectionCameraModel as ItemHolder2
import com.luck.picture.lib.basic.PictureSelectionModel as AlbumSelectionBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import kotlin.Pair as Pair2
import unnamed.AuditResultBuilder
import unnamed.ContextStateChecks
import unnamed.CustomCameraOptions as CameraInterceptConfig
import unnamed.ImageEngineConfig
import unnamed.ImagePickCallback
import unnamed.MediaAuditUtilsKt
import unnamed.MediaAuditor
import unnamed.PplogHelper
import unnamed.VideoAuditPolicies

/**
 * 视频本地选择页：从相册选择或直接录制视频，校验时长后返回结果。
 *
 * 返回码：-4000(视频时长过短)、-4001(视频时长过长)、-4003(无法读取视频信息)、-4006(未选择视频或视频路径无效)
 */
@AndroidEntryPoint
class LocalVideoSelectActivity : Hilt_LocalVideoSelectActivity() {
    // ##########################################################################################
    // # companion object
    // ##########################################################################################
    companion object {
        /**
         * parseIntent compares the caller's aType string with these values through toSpecScene;
         * MODE_GENERAL and any unknown string both map to MediaSpecScene.NONE.
         */
        const val MODE_VOCALIZATION = "vocalization"
        const val MODE_SQUARE_PUBLISH = "square_publish"
        const val MODE_GENERAL = "general"
    }

    // ##########################################################################################
    // # State
    // ##########################################################################################
    private var TAG = "LocalVideoSelectActivity"

    /**
     * The base class reads and writes the tag through these overrides, and every PplogHelper call
     * here logs under the current value.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Set to true only when the permission flow answers with the settings-page redirect, just
     * before the activity finishes.
     */
    private var jumpToSettingPage: Boolean = false
    /**
     * Assigned once in parseIntent; reading it before onCreate has called parseIntent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickerConfig: MediaPickerConfig
    /**
     * Minimum and maximum length in whole seconds; when null, applyVideoSpecRules and
     * validateVideoSpec both skip all duration limits.
     */
    private var videoDurationLimit: Pair2<Int, Int>? = null

    // ##########################################################################################
    // # inner Service
    // ##########################################################################################
    private fun openCameraToRecordVideo() {
        PplogHelper.debug(
            TAG,
            "直接打开相机录制视频，规格场景: ${pickerConfig.specScene}，质量场景: ${pickerConfig.qualityScene}"
        )

        // The image engine is written into the SelectorProviders singleton's config rather than
        // into this holder.
        val componentDelegate = PictureSelector.create(this)
        val selectPictureHolder = ItemHolder2(componentDelegate, 2).apply {     // 2：视频
            SelectorProviders.getInstance().selectorConfig.imageEngine = ImageEngineConfig.shared
            // Adds the custom camera only when the provider is not SYSTEM, then copies the
            // duration limits into the record bounds.
            setupVideoCameraIntercept(this)
            applyVideoSpecRules(this)
        }

        // A cancel from the selector gives the caller RESULT_CANCELED with no result data, unlike
        // errors, which go through finishWithPickerResult.
        val callback =
            object : ImagePickCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleVideoSelectResult(result)
                }

                override fun onCancel() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

        // When the camera is blocked, nothing is launched and the activity ends as canceled.
        if (ContextStateChecks.isCameraBlocked()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // The callback is attached before the selector's transparent activity starts, so its
        // result reaches handleVideoSelectResult.
        selectPictureHolder.forResultActivity(callback)
    }

    private fun openAlbumToSelectVideo() {
        PplogHelper.debug(
            TAG,
            "打开相册选择视频，规格场景: ${pickerConfig.specScene}，质量场景: ${pickerConfig.qualityScene}"
        )
        // A count of 0 or below is raised to 1; for example 0 gives single mode (1) with max 1,
        // while 3 gives multi mode (2) with max 3.
        var selectCount = pickerConfig.maxSelectCount
        if (selectCount < 1) {
            selectCount = 1
        }
        val selectPictureHolder =
            AlbumSelectionBuilder(PictureSelector.create(this), 2)     // 2：视频
                .setSelectionMode(if (selectCount > 1) 2 else 1)
                .setMaxSelectNum(selectCount)
                .isDisplayCamera(pickerConfig.albumCameraEntry == EntryState.SHOW)  // 这里根据外部条件判定
                .setImageEngine(ImageEngineConfig.shared)
        setupVideoCameraIntercept(selectPictureHolder)
        applyVideoSpecRules(selectPictureHolder)

        // The album is hosted as a fragment in this activity's fragmentContainer, the same view
        // that setupUI pads at the bottom, while the camera path starts its own result activity
        // instead.
        selectPictureHolder
            .buildLaunch(
                binding.fragmentContainer.id,
                object : ImagePickCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        handleVideoSelectResult(result)
                    }

                    override fun onCancel() {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                },
            )
    }

    /**
     * Takes Any so that one helper serves both builders; a holder of any other type is left
     * unchanged. With a limit of (3, 60), the camera records 3 to 60 seconds and the album filters
     * to the same range.
     */
    private fun applyVideoSpecRules(holder: Any) {
        val (minDuration, maxDuration) = videoDurationLimit ?: return
        when (holder) {
            is ItemHolder2 ->
                holder.setRecordVideoMinSecond(minDuration).setRecordVideoMaxSecond(maxDuration)
            is AlbumSelectionBuilder ->
                holder.setSelectMinDurationSecond(minDuration).setSelectMaxDurationSecond(maxDuration)
        }
    }

    private fun setupVideoCameraIntercept(holder: Any) {
        // The system camera gets no intercept listener, so the selector falls back to its default
        // camera handling.
        if (pickerConfig.cameraProvider == CameraProvider.SYSTEM) return
        val cameraMode = toTrackingMode(pickerConfig.cameraScene)
        val showAlbumEntryInCamera = pickerConfig.cameraAlbumEntry == EntryState.SHOW
        // Clamped the same way as in openAlbumToSelectVideo, so both entries agree on the
        // selection count.
        val maxSelect = pickerConfig.maxSelectCount.let { if (it < 1) 1 else it }
        // 最后一个参数：0 为相机入口，1 为相册入口
        when (holder) {
            is ItemHolder2 ->
                holder.setCameraInterceptListener(
                    CameraInterceptConfig(
                        cameraMode,
                        PetSpecies.AUTO,
                        showAlbumEntryInCamera,
                        maxSelect,
                        pickerConfig.specScene,
                        pickerConfig.qualityScene,
                        pickerConfig.auditMode,
                        MediaAuditContext(null),
                        0,
                    )
                )
            is AlbumSelectionBuilder ->
                holder.setCameraInterceptListener(
                    CameraInterceptConfig(
                        cameraMode,
                        PetSpecies.AUTO,
                        showAlbumEntryInCamera,
                        maxSelect,
                        pickerConfig.specScene,
                        pickerConfig.qualityScene,
                        pickerConfig.auditMode,
                        MediaAuditContext(null),
                        1,
                    )
                )
        }
    }

    // ##########################################################################################
    // # Inner Service
    // ##########################################################################################
    private fun setupUI() {
        // Runs in lifecycleScope, so the padding listener is cancelled together with the activity.
        lifecycleScope.launch {
            systemStateViewModel.setListener4ViewPaddingBottom(
                binding.fragmentContainer,
            )
        }
    }

    private fun handleVideoSelectResult(result: ArrayList<LocalMedia>?) {
        // A null or empty list from either selector ends with error -4006 under RESULT_OK rather
        // than as a cancel.
        if (result.isNullOrEmpty()) {
            finishWithPickerResult(
                MediaPickerResult.createWithDefaults(errorCode = -4006, errorMsg = "未选择视频")
            )
            return
        }

        // forEach is inline, so this return leaves handleVideoSelectResult itself; the first item
        // that fails decides the whole result, even if other items pass.
        result.forEach { video ->
            validateVideoSpec(video)?.let { errorResult ->
                finishWithPickerResult(errorResult)
                return
            }
        }

        // Path priority is compressed, then cut, then availablePath; for example, isCompressed
        // with an empty compressPath but isCut with a cutPath set yields the cutPath. Blank
        // results are dropped, so paths can be shorter than result.
        val paths =
            result.map { localMedia ->
                if (localMedia.isCompressed && !localMedia.compressPath.isNullOrEmpty()) {
                    localMedia.compressPath
                } else if (localMedia.isCut && !localMedia.cutPath.isNullOrEmpty()) {
                    localMedia.cutPath
                } else {
                    localMedia.availablePath
                }
            }.filter { it.isNotBlank() }

        // Reached only when every chosen path was blank, and reported with the same -4006 code as
        // an empty selection.
        if (paths.isEmpty()) {
            finishWithPickerResult(
                MediaPickerResult.createWithDefaults(errorCode = -4006, errorMsg = "视频路径无效")
            )
            return
        }

        // The audit suspends, so it runs in lifecycleScope; if the activity is destroyed first,
        // the coroutine is cancelled and no result is set here.
        lifecycleScope.launch {
            val pickerResult = buildVideoPickerResult(paths)
            finishWithPickerResult(pickerResult)
        }
    }

    /**
     * Returns null when the video passes or when no limit is configured, and otherwise a ready
     * error result carrying the item's availablePath.
     */
    private fun validateVideoSpec(localMedia: LocalMedia): MediaPickerResult? {
        val (minDuration, maxDuration) = videoDurationLimit ?: return null

        // A duration that cannot be resolved comes back as 0, which produces -4003 before any
        // range check runs.
        val videoDuration = resolveVideoDurationMs(localMedia)
        if (videoDuration <= 0L) {
            return MediaPickerResult.createWithDefaults(
                errorCode = -4003,
                errorMsg = "无法读取视频信息，请重新选择",
                path = listOf(localMedia.availablePath),
            )
        }

        // Integer division truncates: with limits (3, 60), 2,999 ms gives 2 s and fails the
        // minimum, 60,999 ms gives 60 s and passes, and 61,000 ms gives 61 s and fails.
        val seconds = videoDuration / 1000L
        if (seconds < minDuration) {
            return MediaPickerResult.createWithDefaults(
                errorCode = -4000,
                errorMsg = "视频时长不能少于${minDuration}秒",
                path = listOf(localMedia.availablePath),
            )
        }
        if (seconds > maxDuration) {
            // Only a maximum of exactly 60 is shown in the one-minute wording; any other maximum
            // is shown in seconds.
            val maxLabel = if (maxDuration == 60) "1分钟" else "${maxDuration}秒"
            return MediaPickerResult.createWithDefaults(
                errorCode = -4001,
                errorMsg = "视频时长不能超过$maxLabel",
                path = listOf(localMedia.availablePath),
            )
        }
        return null
    }

    /**
     * The duration stored on LocalMedia is used when positive. Otherwise availablePath, path and
     * realPath are tried in that order, skipping blank values, "/" and duplicates, and the first
     * positive reading wins; if none is positive, the result is 0.
     */
    private fun resolveVideoDurationMs(localMedia: LocalMedia): Long {
        if (localMedia.duration > 0) {
            return localMedia.duration
        }
        return listOf(localMedia.availablePath, localMedia.path, localMedia.realPath)
            .filter { it.isNotBlank() && it != "/" }
            .distinct()
            .firstNotNullOfOrNull { path -> readVideoDurationMs(path).takeIf { it > 0 } } ?: 0L
    }

    /**
     * Any exception, from setDataSource, extraction or release, becomes 0 through runCatching, and
     * so does missing or non-numeric duration metadata.
     */
    private fun readVideoDurationMs(mediaPath: String): Long {
        return runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                // Strings with a content or file scheme, in any letter case, are opened as a Uri
                // through this context; all other strings are opened as plain filesystem paths.
                if (mediaPath.startsWith("content://", ignoreCase = true) ||
                    mediaPath.startsWith("file://", ignoreCase = true)
                ) {
                    retriever.setDataSource(this, Uri.parse(mediaPath))
                } else {
                    retriever.setDataSource(mediaPath)
                }
                retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )?.toLongOrNull() ?: 0L
            } finally {
                retriever.release()
            }
        }.getOrDefault(0L)
    }

    private suspend fun buildVideoPickerResult(paths: List<String>): MediaPickerResult {
        // With audit mode NONE, no file is opened and the result is built straight from the paths.
        if (pickerConfig.auditMode == MediaAuditMode.NONE) {
            return MediaPickerResult.buildFromPaths(pickerConfig.qualityScene, paths)
        }

        return withContext(Dispatchers.IO) {
            val appContext = applicationContext
            val audited =
                paths.map { path ->
                    val scene = pickerConfig.qualityScene
                    // Only these four quality scenes have a policy; any other scene gets a
                    // subject-missing result per path instead of an error.
                    val policy =
                        when (scene) {
                            MediaQualityScene.PET_TRANSLATION_VIDEO ->
                                VideoAuditPolicies.primaryPolicy

                            MediaQualityScene.EMOTION_RECOGNITION_VIDEO ->
                                VideoAuditPolicies.secondaryPolicy

                            MediaQualityScene.SQUARE_PUBLISH_VIDEO ->
                                VideoAuditPolicies.tertiaryPolicy

                            MediaQualityScene.STRESS_BEHAVIOR_VIDEO ->
                                VideoAuditPolicies.quaternaryPolicy

                            else -> null
                        }

                    val auditResult =
                        if (policy == null) {
                            MediaAuditor.subjectMissingResult(
                                scene,
                                "未配置视频审核策略",
                            )
                        } else {
                            runCatching {
                                val retriever = MediaMetadataRetriever()
                                try {
                                    // The scheme check here goes through MediaAuditor.toImageUri,
                                    // and only the exact lowercase content and file schemes use
                                    // the application context.
                                    val uri = MediaAuditor.toImageUri(path)
                                    if (uri.scheme == "content" || uri.scheme == "file") {
                                        retriever.setDataSource(appContext, uri)
                                    } else {
                                        retriever.setDataSource(path)
                                    }
                                    MediaAuditor.auditVideo(
                                        retriever,
                                        scene,
                                        policy,
                                    )
                                } finally {
                                    // Wrapped in runCatching so that a failing release does not
                                    // replace the audit result or the original exception.
                                    runCatching { retriever.release() }
                                }
                            }.getOrElse {
                                AuditResultBuilder.build(scene, 0, 0, policy, emptyList())
                            }
                        }

                    // One item per path, kept in the same order as paths.
                    MediaPickerItemResult(path = path, auditResult = auditResult)
                }

            MediaPickerResult.buildFromAudited(
                items = audited,
                auditMode = pickerConfig.auditMode,
                qualityScene = pickerConfig.qualityScene,
            )
        }
    }

    /**
     * Always reports RESULT_OK, including for error codes; the caller tells success from failure
     * by aInt, which holds the errorCode, and reads the full result from aBundle.
     */
    private fun finishWithPickerResult(result: MediaPickerResult) {
        val activityParameter = ActivityParameter(
            aFrom = "LocalVideoSelectActivity",
            aType = result.firstPath,
            aInt = result.errorCode,
            aBundle = MediaPickerContract.putMediaPickerResult(Bundle(), result)
        )
        setResult(Activity.RESULT_OK, activityParameter.toIntent())
        finish()
    }

    /**
     * aInt 1 starts on the camera, and any other value starts on the album. A blank aType falls
     * back to MODE_GENERAL. The show-album-in-camera flag defaults to true when the extra is
     * missing.
     */
    private fun parseIntent() {
        val activityParameter = intent.toActivityParameter()
        val requestedStartPage =
            if (activityParameter.aInt == 1) {
                MediaStartPage.VIDEO_CAMERA
            } else {
                MediaStartPage.ALBUM
            }
        val mode = activityParameter.aType.takeIf { it.isNotBlank() } ?: MODE_GENERAL
        val cameraProvider =
            readEnumExtra(
                intent = intent,
                key = "extra_image_camera_mode",
                default = ImageCameraMode.SYSTEM,
            )

        val cameraScene =
            readEnumExtra(
                intent = intent,
                key = "extra_camera_tracking_mode",
                default = CameraTrackingMode.NONE,
            )

        val showAlbumEntryInCamera =
            getIntent().getBooleanExtra("extra_show_camera_album_entry", true)

        val defaultConfig =
            MediaPickerConfig(
                startPage = requestedStartPage,
                mediaType = MediaType.VIDEO,
                cameraProvider = toCameraProvider(cameraProvider),
                cameraScene = toCameraScene(cameraScene),
                cameraAlbumEntry = toEntryState(showAlbumEntryInCamera),
                albumCameraEntry = toEntryState(activityParameter.aBool),
                maxSelectCount = 1,
                specScene = toSpecScene(mode),
            )
        // The intent may override the defaults built above, but mediaType is forced back to VIDEO
        // afterwards whatever the intent says.
        pickerConfig =
            MediaPickerContract.readMediaPickerConfig(
                intent = getIntent(),
                config = defaultConfig,
            ).copy(mediaType = MediaType.VIDEO)
        // The range is looked up from pickerConfig.specScene after the intent overrides are
        // applied, not from the mode string directly.
        videoDurationLimit =
            MediaAuditUtilsKt.getDurationRange(MediaAuditRuleProvider.INSTANCE.defaultSpecRules(pickerConfig.specScene))
                ?.let { Pair2(it.first as Int, it.second as Int) }
    }

    /**
     * The microphone is needed only when the custom camera can be reached, either as the start
     * page or through the album's camera tile.
     */
    private fun shouldRequestCustomVideoMicrophonePermission(): Boolean =
        pickerConfig.cameraProvider == CameraProvider.CUSTOM &&
            (pickerConfig.startPage == MediaStartPage.VIDEO_CAMERA ||
                pickerConfig.albumCameraEntry == EntryState.SHOW)

    /**
     * The camera permission is needed whenever a camera can be reached, whichever provider is
     * configured.
     */
    private fun shouldRequestCameraPermission(): Boolean =
        pickerConfig.startPage == MediaStartPage.VIDEO_CAMERA ||
            pickerConfig.albumCameraEntry == EntryState.SHOW

    /**
     * Reading videos is needed for an album start, or for a camera start on the custom camera with
     * its album entry shown; for example, VIDEO_CAMERA with SYSTEM gives false.
     */
    private fun shouldRequestReadVideoPermission(): Boolean =
        pickerConfig.startPage == MediaStartPage.ALBUM ||
            (
                pickerConfig.startPage == MediaStartPage.VIDEO_CAMERA &&
                    pickerConfig.cameraProvider == CameraProvider.CUSTOM &&
                    pickerConfig.cameraAlbumEntry == EntryState.SHOW
            )

    /**
     * Both enum mappings are exhaustive when expressions, so adding a constant on either side
     * stops the code from compiling until it is mapped.
     */
    private fun toCameraProvider(mode: ImageCameraMode): CameraProvider =
        when (mode) {
            ImageCameraMode.SYSTEM -> CameraProvider.SYSTEM
            ImageCameraMode.CUSTOM -> CameraProvider.CUSTOM
        }

    private fun toCameraScene(mode: CameraTrackingMode): CameraScene =
        when (mode) {
            CameraTrackingMode.NONE -> CameraScene.NORMAL
            CameraTrackingMode.PET_FACE -> CameraScene.PET_FACE
        }

    /**
     * The inverse of toCameraScene, used to turn the stored scene back into the mode that the
     * custom camera options expect.
     */
    private fun toTrackingMode(scene: CameraScene): CameraTrackingMode =
        when (scene) {
            CameraScene.NORMAL -> CameraTrackingMode.NONE
            CameraScene.PET_FACE -> CameraTrackingMode.PET_FACE
        }

    private fun toEntryState(value: Boolean): EntryState = if (value) EntryState.SHOW else EntryState.HIDE

    /**
     * Only vocalization and square_publish select a spec scene; every other mode, general
     * included, gets NONE and therefore no duration limit unless the intent config sets a scene.
     */
    private fun toSpecScene(mode: String): MediaSpecScene =
        when (mode) {
            MODE_VOCALIZATION -> MediaSpecScene.PET_TRANSLATION_VIDEO
            MODE_SQUARE_PUBLISH -> MediaSpecScene.SQUARE_PUBLISH_VIDEO
            else -> MediaSpecScene.NONE
        }

    /**
     * A missing extra or a name that matches no constant returns the default; enumValueOf is
     * case-sensitive, so "custom" gives the default while "CUSTOM" gives CUSTOM.
     */
    private inline fun <reified T : Enum<T>> readEnumExtra(intent: Intent, key: String, default: T): T {
        val name = intent.getStringExtra(key) ?: return default
        return runCatching { enumValueOf<T>(name) }.getOrDefault(default)
    }

    // ##########################################################################################
    // # Implement override fun
    // ##########################################################################################
    override fun onCreate(savedInstanceState: Bundle?) {
        PplogHelper.debug(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Must come before setupUI and the permission coroutine, because both read the lateinit
        // pickerConfig.
        parseIntent()
        setupUI()

        lifecycleScope.launch {
            val permissionResult = requestPermission()
            // An empty string, partial grant or the 15-minute throttle message lets the picker
            // open. The settings redirect finishes without setResult, so the caller gets the
            // default RESULT_CANCELED. Any other text is shown as a toast and cancels.
            when {
                permissionResult.isEmpty() -> Unit
                permissionResult == "部分授权" || permissionResult == "15分钟内不再反复弹窗申请" -> Unit
                permissionResult == "跳转到设置页面" -> {
                    jumpToSettingPage = true
                    finish()
                    return@launch
                }
                else -> {
                    permissionResult.toast(this@LocalVideoSelectActivity)
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    return@launch
                }
            }

            when (pickerConfig.startPage) {
                MediaStartPage.ALBUM -> openAlbumToSelectVideo()
                MediaStartPage.VIDEO_CAMERA -> openCameraToRecordVideo()
                // A photo start page is refused under RESULT_OK with only an error message, since
                // this page handles video only.
                MediaStartPage.PHOTO_CAMERA -> finishWithPickerResult(
                    MediaPickerResult.createWithDefaults(errorMsg = "视频选择不能打开拍照入口")
                )
            }
        }
    }

    /**
     * 组合自定义相机入口所需权限。
     *
     * 使用相机入口需要相机权限；相机页内打开相册时需要视频读取权限。
     */
    private suspend fun requestVideoMediaPermission(): String {
        // A permission that is not needed counts as already held, so the request covers only what
        // is both needed and missing.
        val needRequestCamera = shouldRequestCameraPermission()
        val needRequestReadVideo = shouldRequestReadVideoPermission()
        val hasCameraPermission =
            !needRequestCamera || CameraPermissionManager.INSTANCE.hasPermission(this)
        val hasReadVideoPermission =
            !needRequestReadVideo || VideoReadPermissionManager.INSTANCE.hasPermission(this)
        return when {
            hasCameraPermission && hasReadVideoPermission -> ""
            // When both permissions are missing, one combined request is made instead of two in a
            // row.
            !hasCameraPermission && !hasReadVideoPermission ->
                requestPermission4Camera4ReadVideo()
            !hasCameraPermission -> requestPermission4Camera()

            !hasReadVideoPermission -> requestPermission4ReadVideo()

            else -> ""
        }
    }

    /**
     * Video permissions come first; a blocking answer such as the settings redirect is returned at
     * once and the microphone is never requested.
     */
    private suspend fun requestPermission(): String {
        PplogHelper.debug(TAG,"申请权限")
        val videoMediaPermissionResult = requestVideoMediaPermission()
        if (isBlockingPermissionResult(videoMediaPermissionResult)) {
            return videoMediaPermissionResult
        }
        if (!shouldRequestCustomVideoMicrophonePermission()) {
            return ""
        }
        val hasMicrophonePermission = MicrophonePermissionManager.INSTANCE.hasPermission(this)
        return if (hasMicrophonePermission) {
            ""
        } else {
            // The return value of the request is ignored; the grant is checked again afterwards,
            // and a refusal becomes a message that onCreate shows as a toast before cancelling.
            requestPermission4Microphone()
            val hasMicrophonePermission2 = MicrophonePermissionManager.INSTANCE.hasPermission(this)
            if (hasMicrophonePermission2) {
                ""
            } else {
                "请先开启麦克风权限"
            }
        }
    }

    /**
     * Any non-empty text other than these three pass values counts as blocking; an empty string
     * means nothing had to be requested.
     */
    private fun isBlockingPermissionResult(result: String): Boolean =
        result.isNotEmpty() &&
            result != "部分授权" &&
            result != "15分钟内不再反复弹窗申请" &&
            result != "全部授权"

    /**
     * Only logs; pickerConfig is not parsed again, so extras on a new intent do not change the
     * running picker.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        PplogHelper.debug(TAG,"onNewIntent")
        super.onNewIntent(intent, caller)
    }

    override fun onResume() {
        super.onResume()
    }
}
