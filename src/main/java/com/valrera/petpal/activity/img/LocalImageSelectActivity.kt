/*
 * Runs an image-picking screen: it builds a MediaPickerConfig from the launch intent, checks
 * camera and image-read permissions in a coroutine, then shows either an album picker or a camera
 * page inside the fragment container. Both pickers report through one callback, which turns the
 * picked media into file paths. Those paths go either to a confirmation screen, launched with
 * forwarded result, or through an optional audit into a MediaPickerResult returned with RESULT_OK.
 * The pickerConfig field is filled in parseIntent before anything reads it, and most later steps
 * consult it. Picker settings are written on the shared SelectorProviders config just before each
 * launch.
 */
package com.valrera.petpal.activity.img

import android.app.Activity
import android.app.ComponentCaller
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.ImageCameraMode
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.permission.CameraPermissionManager
import com.valrera.petpal.os.permission.ImageReadPermissionManager
import com.valrera.pictureselector.config.CameraProvider
import com.valrera.pictureselector.config.CameraScene
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerItemResult
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.pictureselector.config.MediaStartPage
import com.valrera.pictureselector.config.MediaType
import com.valrera.pictureselector.confirm.ImageSelectionConfirmContract
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.PictureOnlyCameraFragment as CameraCaptureFragment
import com.luck.picture.lib.basic.PictureSelectionCameraModel as CameraSelectionBuilder
import com.luck.picture.lib.basic.PictureSelectionModel as AlbumSelectionBuilder
import com.luck.picture.lib.basic.PictureSelector as SelectorEntry
import com.luck.picture.lib.config.SelectorProviders
import unnamed.AppLogger
import unnamed.CustomCameraOptions
import unnamed.ErrorReporter
import unnamed.ImageEngineConfig
import unnamed.ImagePickCallback as ResultCallback
import unnamed.MediaAuditor

@AndroidEntryPoint
class LocalImageSelectActivity : Hilt_LocalImageSelectActivity() {

    /**
     * Mutable log tag, exposed through the getTAG/setTAG overrides so it can be replaced at
     * runtime.
     */
    private var TAG = "LocalImageSelectActivity"
    /**
     * Set only when the permission step redirects to the settings page, just before the screen
     * finishes.
     */
    private var jumpToSettingPage = false

    override fun getTAG(): String = TAG
    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    /**
     * Any access before parseIntent assigns it throws UninitializedPropertyAccessException, so
     * onCreate must call parseIntent first.
     */
    private lateinit var pickerConfig: MediaPickerConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.debug(getTAG(), "onCreate")
        super.onCreate(savedInstanceState)

        // 1. 解析参数
        parseIntent()

        setupUI()

        // 2. 检查权限
        lifecycleScope.launch {
            // An empty string means every permission this config needs is already held, so the
            // selector opens straight away.
            val permissionResult = requestPermission()
            if (permissionResult.isNotEmpty()) {
                // Two outcomes fall through and still open the selector. The settings redirect
                // finishes without setResult, so the caller gets the default RESULT_CANCELED. Any
                // other non-empty text is shown as a toast and the selector still opens.
                when (permissionResult) {
                    "15分钟内不再反复弹窗申请" -> {}
                    "部分授权" -> {}
                    "跳转到设置页面" -> {
                        jumpToSettingPage = true
                        finish()
                        return@launch
                    }

                    else -> {
                        toast(permissionResult, this@LocalImageSelectActivity)
                    }
                }
            }
            // 3. 根据配置打开相应的选择器
            openImageSelector()
        }
    }

    /**
     * Only logs; getIntent is not replaced, so pickerConfig keeps the values parsed from the
     * original launch intent.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        AppLogger.debug(getTAG(), "onNewIntent")
        super.onNewIntent(intent, caller)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun parseIntent() {
        // Supplies aInt and aBool, which only the fallback config for the non-custom camera path
        // uses.
        val defaultParameter = intent.toActivityParameter()

        // 读取自定义相机模式
        val cameraMode = readEnumExtra(intent, "extra_image_camera_mode", ImageCameraMode.SYSTEM)

        // 读取相机追踪模式
        val cameraTrackingMode = readEnumExtra(intent, "extra_camera_tracking_mode", CameraTrackingMode.NONE)

        // Defaults to true, so the album entry inside the custom camera is shown unless the caller
        // turns it off.
        val showCameraAlbumEntry = intent.getBooleanExtra("extra_show_camera_album_entry", true)
        // The fallback applies only when the intent carries no picker config. A custom camera mode
        // starts on the photo camera with one pick. Otherwise the album opens, with aBool
        // controlling its camera tile.
        val fallbackConfig = when {
            cameraMode == ImageCameraMode.CUSTOM -> MediaPickerConfig(
                startPage = MediaStartPage.PHOTO_CAMERA,
                mediaType = MediaType.IMAGE,
                cameraProvider = CameraProvider.CUSTOM,
                cameraScene = cameraTrackingMode.toCameraScene(),
                cameraAlbumEntry = showCameraAlbumEntry.toEntryState(),
                maxSelectCount = 1,
            )
            else -> {
                // For example, aInt 0 or -3 becomes 1 (single pick), and aInt 5 stays 5.
                val maxCount = defaultParameter.aInt.coerceAtLeast(1)
                MediaPickerConfig(
                    startPage = MediaStartPage.ALBUM,
                    mediaType = MediaType.IMAGE,
                    cameraProvider = CameraProvider.SYSTEM,
                    albumCameraEntry = defaultParameter.aBool.toEntryState(),
                    maxSelectCount = maxCount,
                )
            }
        }
        // Whatever the intent carries, mediaType is forced back to IMAGE.
        pickerConfig = MediaPickerContract.readMediaPickerConfig(intent, fallbackConfig)
            .copy(mediaType = MediaType.IMAGE)
    }

    // Unknown or unparsable values fall back to the given default
    private inline fun <reified T : Enum<T>> readEnumExtra(intent: Intent, key: String, defaultValue: T): T {
        // Matching uses the exact constant name. "PET_FACE" parses, but "pet_face" makes
        // enumValueOf throw IllegalArgumentException, which runCatching turns into null and then
        // the default.
        return intent.getStringExtra(key)
            ?.let { runCatching { enumValueOf<T>(it) }.getOrNull() }
            ?: defaultValue
    }

    private fun setupUI() {
        lifecycleScope.launch {
            getSystemStateViewModel().setListener4ViewPaddingBottom(getBinding().fragmentContainer)
        }
    }

    /**
     * Asks only for the permissions the current config can use. For example, an album start with
     * the camera tile hidden skips the camera check and tests only image read. When both
     * permissions are missing, one combined request is made instead of two.
     */
    private suspend fun requestPermission(): String {
        AppLogger.debug(getTAG(), "申请权限")

        // 确定需要申请的权限
        val needCameraPermission = shouldRequestCameraPermission()
        val needImagePermission = shouldRequestReadImagePermission()

        // 检查已有权限
        val hasCameraPermission = if (needCameraPermission) {
            CameraPermissionManager.INSTANCE.hasPermission(this)
        } else true
        val hasImagePermission = if (needImagePermission) {
            ImageReadPermissionManager.INSTANCE.hasPermission(this)
        } else true

        if (hasCameraPermission && hasImagePermission) return ""

        return when {
            !hasCameraPermission && !hasImagePermission -> requestPermission4Camera4ReadImage()
            !hasCameraPermission -> requestPermission4Camera()
            !hasImagePermission -> requestPermission4ReadImage()
            else -> ""
        }
    }

    private suspend fun openImageSelector() {
        // VIDEO_CAMERA cannot serve an image pick, so it ends at once with a failure result. Like
        // every path through finishWithPickerResult, that result is still sent with RESULT_OK.
        when (pickerConfig.startPage) {
            MediaStartPage.ALBUM -> openAlbumToSelectImage()
            MediaStartPage.PHOTO_CAMERA -> openCameraToTakeImage()
            MediaStartPage.VIDEO_CAMERA -> finishWithPickerResult(
                MediaPickerResult.failure(
                    message = "图片选择不能打开摄像入口",
                )
            )
        }
    }

    private suspend fun openAlbumToSelectImage() {
        AppLogger.debug(getTAG(), "打开相册")
        val maxCount = pickerConfig.maxSelectCount.coerceAtLeast(1)
        // Each preset path becomes a LocalMedia on the IO dispatcher, so this work stays off the
        // main thread.
        val preSelectedMediaList = withContext(Dispatchers.IO) {
            pickerConfig.availableInitialSelectedPaths.map { path ->
                LocalMedia.generateLocalMedia(this@LocalImageSelectActivity, path)
            }
        }
        val selector = SelectorEntry.create(this)
        val albumBuilder = AlbumSelectionBuilder(selector, 1)
        val selectionConfig = SelectorProviders.getInstance().selectorConfig
        selectionConfig.imageEngine = ImageEngineConfig.shared
        // 2 allows several picks, 1 a single pick
        albumBuilder.setSelectionMode(if (maxCount > 1) 2 else 1)
        // With maxCount 1, the mode is 1 and maxSelectNum is 1. With maxCount 4, the mode is 2 and
        // maxSelectNum is 4.
        selectionConfig.maxSelectNum = if (selectionConfig.selectionMode == 1) 1 else maxCount
        // For a single pick that returns directly, any preset selection is cleared. Otherwise the
        // preset paths are appended to the shared selection.
        if (selectionConfig.selectionMode == 1 && selectionConfig.isDirectReturnSingle) {
            selectionConfig.selectedResult.clear()
        } else {
            selectionConfig.selectedResult.addAll(ArrayList(preSelectedMediaList))
        }
        // The album shows its camera tile only when the config says SHOW.
        selectionConfig.isDisplayCamera = pickerConfig.albumCameraEntry == EntryState.SHOW
        // Runs before buildLaunch so the camera interceptor is in place when the album opens.
        setupCustomCameraConfigIfNeeded(albumBuilder)
        albumBuilder.buildLaunch(getBinding().fragmentContainer.id, buildImageResultCallback())
    }

    /**
     * Unlike the album, the camera page is added as a plain fragment transaction. Its results
     * reach this screen through the onResultCallListener set on the shared config.
     */
    private fun openCameraToTakeImage() {
        AppLogger.debug(getTAG(), "打开拍照相机")
        val selector = SelectorEntry.create(this)
        val cameraBuilder = CameraSelectionBuilder(selector, 1)
        val selectionConfig = SelectorProviders.getInstance().selectorConfig
        selectionConfig.imageEngine = ImageEngineConfig.shared
        setupCustomCameraConfigIfNeeded(cameraBuilder)
        val containerId = getBinding().fragmentContainer.id
        val callback = buildImageResultCallback()
        val activity: Activity? = this
        if (activity == null) {
            ErrorReporter.reportNull("Activity cannot be null")
            return
        }
        selectionConfig.onResultCallListener = callback
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        if (fragmentManager == null) {
            ErrorReporter.reportNull("FragmentManager cannot be null")
            return
        }
        val cameraFragment = CameraCaptureFragment()
        // Drop a camera page left over from an earlier launch
        val existingFragment = fragmentManager.findFragmentByTag(CameraCaptureFragment.TAG)
        // Searching by tag and removing first keeps at most one camera page with this tag.
        if (existingFragment != null) {
            fragmentManager.beginTransaction().remove(existingFragment).commitAllowingStateLoss()
        }
        // Adding to the back stack lets the back key pop the camera page. commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        fragmentManager.beginTransaction()
            .add(containerId, cameraFragment, CameraCaptureFragment.TAG)
            .addToBackStack(CameraCaptureFragment.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * A result goes to handleImageSelectResult. A cancel finishes with RESULT_CANCELED and no data
     * intent.
     */
    private fun buildImageResultCallback(): ResultCallback {
        return object : ResultCallback {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                handleImageSelectResult(result)
            }

            override fun onCancel() {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * For paths ["a.jpg", "b.jpg"], aStr is "a.jpg,b.jpg" and aInt is 2. On failure, aInt carries
     * the error code, such as -4006. The full result also travels in aBundle, and callers must
     * inspect it because failures are sent with RESULT_OK too.
     */
    private fun finishWithPickerResult(result: MediaPickerResult) {
        val payload = result.paths.joinToString(",")
        val message = if (result.isSuccess) result.paths.size else result.errorCode
        val bundle = MediaPickerContract.putMediaPickerResult(Bundle(), result)
        val retIntent = ActivityParameter(
            aFrom = "LocalImageSelectActivity",
            aStr = payload,
            aInt = message,
            aBundle = bundle,
        ).toIntent()
        setResult(RESULT_OK, retIntent)
        finish()
    }

    private fun handleImageSelectResult(imageSelectResult: ArrayList<LocalMedia>?) {
        // A null or empty list ends with error code -4006.
        if (imageSelectResult.isNullOrEmpty()) {
            finishWithPickerResult(
                MediaPickerResult.failure(
                    errorCode = -4006,
                    message = "未选择图片",
                )
            )
            return
        }

        val imagePathList = buildList {
            imageSelectResult.forEach { media ->
                var imagePath: String? = media.compressPath
                // The compressed path is used only if the item is compressed and that path is
                // non-empty. Otherwise the cut path is used when the item was cut, else
                // availablePath. For example, isCut true with an empty cutPath falls back to
                // availablePath.
                if (!media.isCompressed || imagePath.isNullOrEmpty()) {
                    imagePath = if (media.isCut) {
                        media.cutPath.orEmpty().ifEmpty { media.availablePath }
                    } else {
                        media.availablePath
                    }
                }
                // Blank paths are dropped, so the list can end up shorter than the selection.
                if (!imagePath.isNullOrBlank()) {
                    add(imagePath)
                }
            }
        }

        // Reached when every picked item produced a blank path. It reuses code -4006 with its own
        // message.
        if (imagePathList.isEmpty()) {
            finishWithPickerResult(
                MediaPickerResult.failure(
                    errorCode = -4006,
                    message = "图片路径无效",
                )
            )
            return
        }

        // The confirmation screen is offered only for album starts, never for camera starts.
        if (
            pickerConfig.startPage == MediaStartPage.ALBUM &&
            pickerConfig.showSelectionConfirmPage
        ) {
            openSelectionConfirmPage(imagePathList)
        } else {
            // Launched in a coroutine because building the result can suspend for auditing, while
            // this callback cannot.
            lifecycleScope.launch {
                finishWithPickerResult(buildImagePickerResult(imagePathList))
            }
        }
    }

    private suspend fun buildImagePickerResult(imagePathList: List<String>): MediaPickerResult {
        // With audit mode NONE, paths are wrapped directly. Otherwise each path is audited in
        // order on the IO dispatcher with one shared MediaAuditor, and the per-item results are
        // combined under the configured audit mode.
        return if (pickerConfig.auditMode == MediaAuditMode.NONE) {
            MediaPickerResult.fromPaths(
                qualityScene = pickerConfig.qualityScene,
                paths = imagePathList,
            )
        } else {
            withContext(Dispatchers.IO) {
                val mediaAuditor = MediaAuditor(this@LocalImageSelectActivity)
                val items = imagePathList.map { path ->
                    MediaPickerItemResult(
                        path = path,
                        auditResult = mediaAuditor.auditImage(
                            path,
                            pickerConfig.qualityScene,
                            pickerConfig.auditContext,
                        ),
                    )
                }
                MediaPickerResult.fromItems(
                    items = items,
                    auditMode = pickerConfig.auditMode,
                    qualityScene = pickerConfig.qualityScene,
                )
            }
        }
    }

    private fun openSelectionConfirmPage(imagePathList: List<String>) {
        // The inner intent targets this activity again, with the current paths as the initial
        // selection, and is handed to the confirm contract together with those paths.
        val confirmConfig = pickerConfig.copy(
            initialSelectedPaths = imagePathList,
        )
        val innerIntent = MediaPickerContract.putMediaPickerConfig(
            Intent(this, LocalImageSelectActivity::class.java),
            confirmConfig,
        )
        try {
            // FLAG_ACTIVITY_FORWARD_RESULT passes the confirm screen's result to whoever started
            // this activity, which is why this screen finishes immediately afterwards.
            startActivity(
                ImageSelectionConfirmContract.INSTANCE.createIntent(
                    this,
                    innerIntent,
                    imagePathList,
                ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            finish()
        } catch (_: ActivityNotFoundException) {
            restoreAlbumAfterNavigationFailure(imagePathList)
        } catch (_: SecurityException) {
            restoreAlbumAfterNavigationFailure(imagePathList)
        } catch (_: IllegalArgumentException) {
            restoreAlbumAfterNavigationFailure(imagePathList)
        }
    }

    private fun restoreAlbumAfterNavigationFailure(imagePathList: List<String>) {
        // Keeps the current paths so the reopened album shows them preselected.
        pickerConfig = pickerConfig.copy(
            initialSelectedPaths = imagePathList,
        )
        toast("页面打开失败，请重试", this)
        // Posting delays the reopen until the current callback returns. It is skipped if the
        // screen is already closing, and pending fragment transactions are flushed before the
        // album is launched again.
        getBinding().fragmentContainer.post {
            if (!isFinishing && !isDestroyed) {
                supportFragmentManager.executePendingTransactions()
                lifecycleScope.launch {
                    openAlbumToSelectImage()
                }
            }
        }
    }

    /**
     * Does nothing unless the custom camera provider is configured. Only the two known builder
     * types install an interceptor; they differ in action (0 for camera, 1 for album). Any other
     * object leaves the shared listener unchanged.
     */
    private fun setupCustomCameraConfigIfNeeded(builder: Any) {
        if (pickerConfig.cameraProvider != CameraProvider.CUSTOM) return
        val trackingMode = pickerConfig.cameraScene.toTrackingMode()
        val showAlbum = pickerConfig.cameraAlbumEntry == EntryState.SHOW
        when (builder) {
            is CameraSelectionBuilder -> SelectorProviders.getInstance().selectorConfig.onCameraInterceptListener = CustomCameraOptions(
                mode = trackingMode,
                species = PetSpecies.AUTO,
                showAlbumEntry = showAlbum,
                maxSelectCount = pickerConfig.maxSelectCount.coerceAtLeast(1),
                specScene = pickerConfig.specScene,
                qualityScene = pickerConfig.qualityScene,
                auditMode = pickerConfig.auditMode,
                auditContext = pickerConfig.auditContext,
                action = 0,
            )
            is AlbumSelectionBuilder -> SelectorProviders.getInstance().selectorConfig.onCameraInterceptListener = CustomCameraOptions(
                mode = trackingMode,
                species = PetSpecies.AUTO,
                showAlbumEntry = showAlbum,
                maxSelectCount = pickerConfig.maxSelectCount.coerceAtLeast(1),
                action = 1,
                specScene = pickerConfig.specScene,
                qualityScene = pickerConfig.qualityScene,
                auditMode = pickerConfig.auditMode,
                auditContext = pickerConfig.auditContext,
            )
        }
    }

    private fun shouldRequestCameraPermission(): Boolean {
        // Camera permission is needed for a camera start, or whenever the album's camera tile is
        // shown.
        return pickerConfig.startPage == MediaStartPage.PHOTO_CAMERA ||
            pickerConfig.albumCameraEntry == EntryState.SHOW
    }

    private fun shouldRequestReadImagePermission(): Boolean {
        // An album start always needs image-read permission. A camera start needs it only for the
        // custom camera with its album entry shown.
        return when {
            pickerConfig.startPage == MediaStartPage.ALBUM -> true
            pickerConfig.startPage == MediaStartPage.PHOTO_CAMERA &&
                pickerConfig.cameraProvider == CameraProvider.CUSTOM &&
                pickerConfig.cameraAlbumEntry == EntryState.SHOW -> true
            else -> false
        }
    }

    /**
     * Together with toTrackingMode this forms a one-to-one mapping, so a round trip returns the
     * original value.
     */
    private fun CameraTrackingMode.toCameraScene(): CameraScene {
        return when (this) {
            CameraTrackingMode.NONE -> CameraScene.NORMAL
            CameraTrackingMode.PET_FACE -> CameraScene.PET_FACE
        }
    }

    private fun CameraScene.toTrackingMode(): CameraTrackingMode {
        return when (this) {
            CameraScene.NORMAL -> CameraTrackingMode.NONE
            CameraScene.PET_FACE -> CameraTrackingMode.PET_FACE
        }
    }

    /**
     * true maps to SHOW and false maps to HIDE.
     */
    private fun Boolean.toEntryState(): EntryState {
        return if (this) EntryState.SHOW else EntryState.HIDE
    }
}
