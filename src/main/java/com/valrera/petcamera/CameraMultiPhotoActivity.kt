/*
 * Runs a multi-photo camera screen that captures photos to files with CameraX and collects their
 * paths in a PhotoSelectionState capped at a maximum count. It can also open an album picker
 * limited to the slots still free. When the user is done, it either opens a confirm page that
 * forwards the result or finishes with the local paths. The isCaptureInFlight and
 * isCompletingSelection flags gate every user action, and renderInteractionState mirrors them on
 * the controls. The selection and its limit are saved in the instance-state bundle and read back
 * in onCreate, where they take priority over the intent extras.
 */
package com.valrera.petcamera

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.pictureselector.confirm.ImageSelectionConfirmContract
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import kotlin.math.min
import kotlinx.coroutines.launch
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture as PhotoCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback as PhotoSavedCallback
import androidx.camera.core.ImageCapture.OutputFileResults as PhotoOutputResults
import androidx.camera.core.ImageCaptureException as PhotoCaptureException
import androidx.camera.core.UseCase as CameraUseCase
import com.luck.picture.lib.basic.PictureSelectionModel as AlbumSelectionBuilder
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import unnamed.ImageEngineConfig as AlbumImageEngine
import unnamed.CameraSelectionDiscardDialog
import unnamed.ImagePickCallback
import unnamed.PetCameraResultCallback
import unnamed.PhotoSelectionState
import unnamed.createCaptureFile

class CameraMultiPhotoActivity : BasePetCameraActivity() {

    private lateinit var bottomBar: View

    private lateinit var latestPreviewContainer: FrameLayout
    private lateinit var latestPreview: ImageView
    private lateinit var photoCount: TextView
    private lateinit var captureDone: TextView

    private var imageCapture: PhotoCapture? = null
    @JvmField
    var state = PhotoSelectionState(emptyList(), 3)
    @JvmField
    var isCaptureInFlight = false
    /**
     * Set once the user confirms the selection and cleared only when navigation to the confirm
     * page fails, because on success the activity finishes.
     */
    var isCompletingSelection = false
    /**
     * Held so a second dialog is not stacked on top of the first and so onDestroy can dismiss it.
     */
    private var discardDialog: CameraSelectionDiscardDialog? = null
    private var restoredPaths: List<String>? = null
    private var restoredMaxCount: Int? = null

    // region 生命周期
    override fun layoutResId(): Int = R.layout.activity_camera_multi_photo

    override fun createCameraAlbumResultListener(): ImagePickCallback =
        PetCameraResultCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values stay null when there is no saved state. They are read before super.onCreate
        // so they are already set if the base class runs setupModeUi from its onCreate.
        restoredPaths = savedInstanceState?.getStringArrayList(KEY_STATE_PHOTO_PATHS)
        // containsKey is checked because Bundle.getInt returns 0 for a missing key, which would
        // otherwise become a limit of 0.
        restoredMaxCount = savedInstanceState
            ?.takeIf { it.containsKey(KEY_STATE_MAX_COUNT) }
            ?.getInt(KEY_STATE_MAX_COUNT)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        discardDialog?.dismiss()
        discardDialog = null
        // The views are lateinit and may never have been bound if setup did not run, so Glide is
        // cleared only when the preview exists.
        if (::latestPreview.isInitialized) {
            Glide.with(applicationContext).clear(latestPreview)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putStringArrayList needs an ArrayList, so the photo list is copied into one.
        outState.putStringArrayList(KEY_STATE_PHOTO_PATHS, ArrayList(state.photos))
        outState.putInt(KEY_STATE_MAX_COUNT, state.maxCount)
    }
    // endregion 生命周期

    // region 页面初始化
    override fun setupModeUi() {
        bindMultiViews()

        val initialPaths = restoredPaths ?: PetCameraContract.readInitialLocalPaths(intent)
        val maxCount = restoredMaxCount ?: PetCameraContract.readCameraMaxPhotoCount(intent)
        state = PhotoSelectionState(initialPaths, maxCount)

        // The shutter has no debounce because takePicture itself ignores taps while a capture is
        // in flight.
        btnShutter.setOnClickListener { takePicture() }
        latestPreviewContainer.setClickDebounce { completeCurrentSelection() }
        captureDone.setClickDebounce { completeCurrentSelection() }
        btnClose.setClickDebounce { requestFinishCanceled() }

        // Back presses take the same path as the close button, so a non-empty selection asks
        // before it is discarded.
        onBackPressedDispatcher.addCallback(this) {
            requestFinishCanceled()
        }
        renderCapturePage()
    }

    private fun bindMultiViews() {
        bottomBar = findViewById(R.id.bottom_bar)
        latestPreviewContainer = findViewById(R.id.latest_preview_container)
        latestPreview = findViewById(R.id.iv_latest_preview)
        photoCount = findViewById(R.id.tv_photo_count)
        captureDone = findViewById(R.id.tv_capture_done)
    }

    override fun onAlbumClick() {
        if (!showCameraAlbumEntry || isCaptureInFlight || isCompletingSelection) return
        if (state.isFull) {
            Toast.makeText(this, maxCountToastText(), Toast.LENGTH_SHORT).show()
            return
        }
        // The album page is already open
        if (supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG) != null) return
        openAlbumForRemainingCount()
    }
    // endregion 页面初始化

    // region 渲染
    fun renderCapturePage() {
        // The newest photo is the thumbnail, and the counter shows the total; with 2 photos the
        // counter reads 2. An empty selection hides both and clears any pending Glide load.
        val latestPhoto = state.photos.lastOrNull()
        latestPreviewContainer.visibility = if (latestPhoto == null) View.GONE else View.VISIBLE
        captureDone.visibility = if (latestPhoto == null) View.GONE else View.VISIBLE

        if (latestPhoto == null) {
            Glide.with(this).clear(latestPreview)
            latestPreview.setImageDrawable(null)
            photoCount.text = ""
        } else {
            Glide.with(this)
                .load(latestPhoto)
                .centerCrop()
                .into(latestPreview)
            photoCount.text = "${state.photos.size}"
        }

        // The album entry is hidden once the limit is reached.
        setAlbumEntryVisible(showCameraAlbumEntry && !state.isFull, true)
        renderInteractionState()
    }

    fun renderInteractionState() {
        val interactive = !isCaptureInFlight && !isCompletingSelection
        btnShutter.isEnabled = interactive
        btnClose.isEnabled = interactive
        latestPreviewContainer.isEnabled = interactive && state.photos.isNotEmpty()
        captureDone.isEnabled = interactive && state.photos.isNotEmpty()
        // The bottom bar is dimmed to 70% opacity while a capture or completion is running.
        bottomBar.alpha = if (interactive) 1f else 0.7f
    }

    private fun maxCountToastText(): String {
        return "最多可上传${state.maxCount}张"
    }
    // endregion 渲染

    // region 拍照
    private fun takePicture() {
        // The limit is checked first, so the user gets the toast even before the capture use case
        // exists; without a use case the tap is ignored.
        if (state.isFull) {
            Toast.makeText(this, maxCountToastText(), Toast.LENGTH_SHORT).show()
            return
        }
        val capture = imageCapture ?: return
        if (isCaptureInFlight || isCompletingSelection) return

        val outputFile = createCaptureFile(this)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()
        // The flag is set before the capture starts, so a second tap cannot launch an overlapping
        // capture.
        isCaptureInFlight = true
        renderInteractionState()

        capture.takePicture(
            outputOptions,
            cameraExecutor,
            buildCaptureCallback(outputFile.absolutePath),
        )
    }

    private fun buildCaptureCallback(outputPath: String): PhotoSavedCallback {
        return object : PhotoSavedCallback {
            override fun onError(exception: PhotoCaptureException) {
                // Camera callbacks arrive on cameraExecutor, so UI work is posted to the main
                // thread and skipped once the activity is destroyed.
                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    isCaptureInFlight = false
                    renderInteractionState()
                    Toast.makeText(
                        this@CameraMultiPhotoActivity,
                        "拍摄失败：${exception.message}",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            override fun onImageSaved(outputFileResults: PhotoOutputResults) {
                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    isCaptureInFlight = false
                    // Only a successful save appends the file path and re-renders the thumbnail,
                    // counter and album entry.
                    state = state.appendPhoto(outputPath)
                    renderCapturePage()
                }
            }
        }
    }
    // endregion 拍照

    // region 页面跳转
    private fun openAlbumForRemainingCount() {
        // The slots left are clamped to at least 1 and then capped by cameraAlbumMaxSelectCount,
        // which is also clamped to at least 1. Example: a limit of 9 with 7 photos and an album
        // cap of 5 gives min(2, 5) = 2, so mode 2 allows 2 picks. With 8 photos, canSelect is 1,
        // mode 1 is used and a single pick returns directly.
        val canSelect = (state.maxCount - state.photos.size)
            .coerceAtLeast(1)
            .let { remain -> min(remain, cameraAlbumMaxSelectCount.coerceAtLeast(1)) }
        albumContainer.visibility = View.VISIBLE
        resetRealtimeAuditState()

        val selectionBuilder = AlbumSelectionBuilder(PictureSelector.create(this), 1)
        val config = SelectorProviders.getInstance().selectorConfig
        config.imageEngine = AlbumImageEngine.instance
        selectionBuilder.setSelectionMode(if (canSelect > 1) 2 else 1)
        // Single selection mode always allows exactly one item
        config.maxSelectNum = if (config.selectionMode == 1) 1 else canSelect
        config.isDisplayCamera = false
        config.isDirectReturnSingle = config.selectionMode == 1 && canSelect == 1
        launchCameraAlbum(selectionBuilder)
    }

    override fun toResultPath(media: LocalMedia): String? {
        // Picks the first non-empty path in this order: compressed, cropped, available, path, real
        // path. It returns null when all of them are empty.
        if (media.isCompressed && !media.compressPath.isNullOrEmpty()) {
            return media.compressPath
        }
        if (media.isCut && !media.cutPath.isNullOrEmpty()) {
            return media.cutPath
        }
        if (!media.availablePath.isNullOrEmpty()) {
            return media.availablePath
        }
        if (!media.path.isNullOrEmpty()) {
            return media.path
        }
        if (!media.realPath.isNullOrEmpty()) {
            return media.realPath
        }
        return null
    }

    private fun openSelectionConfirmPage() {
        try {
            // The original intent is copied so the confirm page gets the same extras.
            // FORWARD_RESULT hands the confirm page's result to this activity's caller, and this
            // activity finishes right after.
            val intent = ImageSelectionConfirmContract.INSTANCE.createIntent(
                this,
                Intent(intent),
                state.photos,
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        } catch (_: ActivityNotFoundException) {
            // Each of these launch failures takes the same recovery path, which re-enables the
            // controls so the user can retry.
            handleNavigationFailure()
        } catch (_: SecurityException) {
            handleNavigationFailure()
        } catch (_: IllegalArgumentException) {
            handleNavigationFailure()
        }
    }
    // endregion 页面跳转

    // region 状态修改
    private fun completeCurrentSelection() {
        if (state.photos.isEmpty() || isCaptureInFlight || isCompletingSelection) return
        // The flag is set before navigating, so repeated taps on the thumbnail or the done button
        // are ignored.
        isCompletingSelection = true
        renderInteractionState()
        if (PetCameraContract.readShowSelectionConfirmPage(intent)) {
            openSelectionConfirmPage()
        } else {
            finishCurrentSelection()
        }
    }

    private fun finishCurrentSelection() {
        // The paths and audit context are read before the coroutine launches, and the suspend call
        // then finishes the activity with them.
        val result = state.photos
        val auditContext = PetCameraContract.readAuditContext(intent)
        lifecycleScope.launch {
            finishWithLocalPaths(result, auditContext)
        }
    }

    private fun requestFinishCanceled() {
        if (isCaptureInFlight || isCompletingSelection || isFinishing || isDestroyed) return
        // An empty selection has nothing to lose, so the screen closes without asking.
        if (state.photos.isEmpty()) {
            finishSelectionCanceled()
            return
        }
        if (discardDialog?.isShowing == true) return

        discardDialog = CameraSelectionDiscardDialog(
            this,
            ::finishSelectionCanceled,
        ).apply {
            // Clearing the reference on dismiss lets a later back press or close tap create a new
            // dialog.
            setOnDismissListener {
                discardDialog = null
            }
            show()
        }
    }

    fun finishSelectionCanceled() {
        // Passed to the discard dialog as a function reference. Calling super keeps the dialog on
        // the base class's cancel behaviour.
        super.finishCanceled()
    }

    private fun handleNavigationFailure() {
        isCompletingSelection = false
        renderInteractionState()
        Toast.makeText(this, "页面打开失败，请重试", Toast.LENGTH_SHORT).show()
    }
    // endregion 状态修改

    override fun createModeUseCases(): List<CameraUseCase> {
        // Builds one capture use case with maximum quality, automatic flash and the current
        // rotation. It is stored in imageCapture so takePicture has something to trigger, and it
        // is returned as the only mode-specific use case.
        return PhotoCapture.Builder()
            .apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                setTargetRotation(currentRotation())
            }.build()
            .also { imageCapture = it }
            .let { listOf(it) }
    }

    companion object {
        /**
         * Bundle keys for the saved photo paths and photo limit, read in onCreate and written in
         * onSaveInstanceState.
         */
        private const val KEY_STATE_PHOTO_PATHS = "camera_multi.state.photo_paths"
        private const val KEY_STATE_MAX_COUNT = "camera_multi.state.max_count"
    }

}
