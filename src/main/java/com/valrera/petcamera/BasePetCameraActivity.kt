/*
 * Runs a CameraX capture screen for pets: onCreate binds the shared views, reads its options from
 * the launching intent, lets the subclass build its own UI and use cases, and starts the camera
 * only when all required permissions are already granted. The preview, the subclass use cases and
 * an optional ImageAnalysis are bound to the activity lifecycle. Analysis runs on a single-thread
 * executor and turns every third frame into an upright bitmap for pet face detection and live
 * quality audit. Results go back to the main thread for the overlay and hint, and a generation
 * counter plus several pause flags drop stale frames. An in-screen album fragment in
 * albumContainer returns picks through one lazily built listener, which is reattached after
 * recreation and detached in onDestroy.
 */
package com.valrera.petcamera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.net.Uri
import android.os.Bundle
import android.os.Trace
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditIssuePriorityResolver
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.osfeature.mediaaudit.RealtimeMediaAuditState
import com.valrera.osfeature.mediaaudit.RealtimeMediaAuditStateTracker
import com.valrera.osfeature.petdetector.PetDetectBox
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerResult
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy as CameraImage
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider as ConfigHolder
import androidx.camera.view.PreviewView.ScaleType as PreviewScaleType
import com.luck.picture.lib.PictureSelectorFragment as ListPresenter
import com.luck.picture.lib.basic.PictureSelectionModel as AlbumSelectionBuilder
import com.luck.picture.lib.basic.PictureSelector as PictureSelectorModel
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.BitMatrix as BitmapIssueProbe
import androidx.core.util.Preconditions
import unnamed.ImageEngineConfig
import unnamed.ImagePickCallback as ToActivityResult
import unnamed.IssueCollector
import unnamed.MediaAuditor
import unnamed.PetCameraResultCallback
import unnamed.PetFaceDetector
import unnamed.ScaleListener2
import unnamed.TraceTags
import unnamed.hasQualityRules

/**
 * Subclasses supply a layout that must contain every id looked up in bindBaseViews, plus their own
 * mode UI and extra use cases; this class binds those use cases next to the preview.
 */
abstract class BasePetCameraActivity : AppCompatActivity() {
    /**
     * Driven from onCreate, onSaveInstanceState, onConfigurationChanged and onDestroy, while
     * attachBaseContext wraps the base context through AppDisplayScalePolicy.
     */
    private val displayScaleController = AppDisplayScaleRecreationController(this)

    /**
     * Built once and reused, so onDestroy can compare the album config's listener against this
     * exact instance. It is only read from main-thread callbacks, so no lazy locking is used.
     */
    private val cameraAlbumResultListener: ToActivityResult by lazy(LazyThreadSafetyMode.NONE) {
        createCameraAlbumResultListener()
    }

    /**
     * Held after the first successful provider future so switchCamera can rebind; it stays null
     * until then.
     */
    private var cameraProvider: ConfigHolder? = null
    /**
     * Replaced on every bind. While it is null, tap-to-focus does nothing.
     */
    @JvmField
    var camera: Camera? = null
    private var faceDetector: PetFaceDetector? = null
    /**
     * Set when the album is launched or found again after recreation, and cleared in onDestroy
     * after its listener is detached.
     */
    private var cameraAlbumFragment: ListPresenter? = null

    /**
     * Single-threaded, so analyzer callbacks run one at a time. It is created in onCreate before
     * startCamera and shut down in onDestroy.
     */
    protected lateinit var cameraExecutor: ExecutorService

    protected lateinit var previewView: PreviewView

    protected lateinit var overlayFace: PetFaceOverlayView

    protected var tvHint: TextView? = null

    protected var viewAuditMask: View? = null

    protected lateinit var btnClose: ImageButton

    protected lateinit var btnAlbum: ImageButton

    protected lateinit var btnSwitch: ImageButton

    lateinit var btnShutter: FrameLayout

    lateinit var albumContainer: FrameLayout

    // 1 = back camera, 0 = front camera
    private var lensFacing: Int = 1

    /**
     * This value and the option fields below are only defaults; parseIntent overwrites each of
     * them from the intent before any UI is set up.
     */
    protected var cameraMediaMode: CameraMediaMode = CameraMediaMode.PHOTO

    protected var trackingMode: CameraTrackingMode = CameraTrackingMode.NONE

    protected var showCameraAlbumEntry: Boolean = true

    protected var showCameraSwitchEntry: Boolean = true

    protected var cameraAlbumMaxSelectCount: Int = 1

    protected var specScene: MediaSpecScene = MediaSpecScene.NONE

    var qualityScene: MediaQualityScene = MediaQualityScene.NONE

    var auditMode: MediaAuditMode = MediaAuditMode.NONE

    private var petSpecies: PetSpecies = PetSpecies.AUTO

    /**
     * Exists only when isRealtimeAuditEnabled() was true at parse time. It is reset and updated
     * only while holding realtimeStateLock.
     */
    private var realtimeAuditTracker: RealtimeMediaAuditStateTracker? = null

    /**
     * Lets one frame be analysed at a time; a frame that arrives while this is set is closed
     * without analysis.
     */
    private val analyzing = AtomicBoolean(false)
    /**
     * Set from onStop to onStart. It is atomic because the analyzer thread reads it.
     */
    private val lifecycleAnalysisPaused = AtomicBoolean(false)
    /**
     * Set only while switchCamera rebinds, so frames produced during the switch are dropped.
     */
    private val cameraSwitchAnalysisPaused = AtomicBoolean(false)
    /**
     * Counts frames that reach the sampling check. After Int overflow the value turns negative,
     * but the remainder is still 0 every third value, so sampling keeps going.
     */
    private val frameCounter = AtomicInteger(0)
    /**
     * Bumped by every reset. A frame records the value when it starts, and its audit update and UI
     * post are discarded if the value has changed since.
     */
    private val analysisGeneration = AtomicInteger(0)
    /**
     * Makes the tracker reset plus generation bump atomic with respect to
     * updateRealtimeStateIfCurrent's check-then-update, so an update cannot land on a tracker that
     * was just reset.
     */
    private val realtimeStateLock = Any()

    protected abstract fun layoutResId(): Int

    protected abstract fun setupModeUi()

    protected abstract fun createModeUseCases(): List<UseCase>

    protected open fun shouldShowTrackingHint(): Boolean = true

    /**
     * The base listener is a PetCameraResultCallback tied to this activity; subclasses may return
     * their own. It is created only once, through cameraAlbumResultListener.
     */
    protected open fun createCameraAlbumResultListener(): ToActivityResult {
        return PetCameraResultCallback(this, 0)
    }

    /**
     * Every entry must be granted before the camera starts; startCameraIfPermissionReady never
     * requests them.
     */
    protected open fun requiredPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    protected open fun onRequiredPermissionsReady() = Unit

    /**
     * By default the live guide is hidden whenever the subclass reports paused analysis.
     */
    protected open fun shouldShowRealtimeGuide(): Boolean = !isAnalysisPaused()

    protected open fun isAnalysisPaused(): Boolean = false

    /**
     * The base version ignores which issue it is given and shows the mask only in VIDEO mode while
     * the guide is shown.
     */
    protected open fun shouldShowRealtimeMask(issue: MediaAuditIssue): Boolean {
        return cameraMediaMode == CameraMediaMode.VIDEO && shouldShowRealtimeGuide()
    }

    protected open fun canSwitchCamera(): Boolean = true

    /**
     * Does nothing when the intent turned the album entry off.
     */
    open fun onAlbumClick() {
        if (!showCameraAlbumEntry) {
            return
        }
        openAlbumInCamera()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppDisplayScalePolicy.wrapContext(newBase))
    }

    /**
     * The order matters: views must exist before they are bound, flags must be parsed before
     * setupBaseUi reads them, and the executor must exist before startCamera creates the analyzer.
     * The album is restored first, so a visible album container pauses analysis from the very
     * first frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayScaleController.onCreate(savedInstanceState)
        setContentView(layoutResId())
        bindBaseViews()
        cameraExecutor = Executors.newSingleThreadExecutor()
        parseIntent()
        setupBaseUi()
        setupModeUi()
        restoreCameraAlbumIfPresent()
        startCameraIfPermissionReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        displayScaleController.onSaveInstanceState(outState)
    }

    /**
     * Resets before clearing the pause flag, so frames analysed after restart start from a fresh
     * tracker and generation.
     */
    override fun onStart() {
        super.onStart()
        resetRealtimeAuditState()
        lifecycleAnalysisPaused.set(false)
    }

    /**
     * Pauses before resetting, so a frame already in flight either sees the pause or finds its
     * generation outdated.
     */
    override fun onStop() {
        lifecycleAnalysisPaused.set(true)
        resetRealtimeAuditState()
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        displayScaleController.onConfigurationChanged()
    }

    /**
     * The album config comes from the shared SelectorProviders instance. Its listener is cleared
     * only if it is still this activity's listener, which leaves another screen's listener
     * untouched. Frames already queued on the executor may still run after shutdown, and their UI
     * posts check isDestroyed.
     */
    override fun onDestroy() {
        cameraAlbumFragment?.let { fragment ->
            val listener = cameraAlbumResultListener
            val config = fragment.selectorConfig
            if (config != null && config.onResultCallListener === listener) {
                config.onResultCallListener = null
            }
        }
        cameraAlbumFragment = null
        faceDetector?.close()
        cameraExecutor.shutdown()
        displayScaleController.onDestroy()
        super.onDestroy()
    }

    open fun finishCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The uri is returned both as the intent data and as EXTRA_OUTPUT, with a read grant so the
     * caller can open it.
     */
    protected fun finishWithUri(uri: Uri) {
        val result = Intent().apply {
            data = uri
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * The result is packed through MediaPickerContract so the caller can read it back the same
     * way.
     */
    protected fun finishWithPickerResult(result: MediaPickerResult) {
        val intent = MediaPickerContract.putMediaPickerResult(Intent(), result)
        setResult(RESULT_OK, intent)
        finish()
    }

    /** Audits the local paths for the scene off the main thread, then finishes with the result. */
    protected suspend fun finishWithLocalPaths(paths: List<String>, auditContext: MediaAuditContext) {
        // The auditor uses the application context rather than the activity context, since it runs
        // on the IO dispatcher.
        val auditor = MediaAuditor(applicationContext)
        val result =
            withContext(Dispatchers.IO) {
                // The lambda receives Any? and casts it to String, so it expects
                // filterAndAuditMedia to hand it path strings from paths; any other value would
                // throw ClassCastException.
                AppUtils.filterAndAuditMedia(paths, auditMode, qualityScene) { path: Any? ->
                    auditor.auditImage(path as String, qualityScene, auditContext)
                }
            }
        // Runs after withContext resumes on the caller's own dispatcher.
        finishWithPickerResult(result)
    }

    /**
     * Called on the main thread from lifecycle, camera switch and album paths. Rendering a null
     * state puts the hint back to its default.
     */
    fun resetRealtimeAuditState() {
        synchronized(realtimeStateLock) {
            realtimeAuditTracker?.reset()
            analysisGeneration.incrementAndGet()
        }
        renderRealtimeAuditState(null)
    }

    private fun bindBaseViews() {
        previewView = findViewById(R.id.preview_view)
        overlayFace = findViewById(R.id.overlay_face)
        btnClose = findViewById(R.id.btn_close)
        btnAlbum = findViewById(R.id.btn_album)
        btnSwitch = findViewById(R.id.btn_switch)
        btnShutter = findViewById(R.id.btn_shutter)
        albumContainer = findViewById(R.id.album_container)
        tvHint = findViewById(R.id.tv_hint)
        viewAuditMask = findViewById(R.id.view_audit_mask)
    }

    /**
     * A quality scene with rules forces tracking off, so face detection and rule-based audit are
     * not combined. The tracker is created after that decision, from the final auditMode and
     * qualityScene.
     */
    private fun parseIntent() {
        cameraMediaMode = PetCameraContract.readMediaMode(intent)
        trackingMode = PetCameraContract.readTrackingMode(intent)
        petSpecies = PetCameraContract.readPetSpecies(intent)
        trackingRequired = PetCameraContract.readTrackingRequired(intent)
        showCameraAlbumEntry = PetCameraContract.readShowCameraAlbumEntry(intent)
        showCameraSwitchEntry = PetCameraContract.readShowCameraSwitchEntry(intent)
        cameraAlbumMaxSelectCount = PetCameraContract.readCameraAlbumMaxSelectCount(intent)
        specScene = PetCameraContract.readSpecScene(intent)
        qualityScene = PetCameraContract.readQualityScene(intent)
        auditMode = PetCameraContract.readAuditMode(intent)
        if (qualityScene.hasQualityRules()) {
            trackingMode = CameraTrackingMode.NONE
        }
        realtimeAuditTracker =
            if (isRealtimeAuditEnabled()) {
                RealtimeMediaAuditStateTracker(qualityScene)
            } else {
                null
            }
    }

    private fun setupBaseUi() {
        previewView.scaleType = PreviewScaleType.FILL_CENTER
        btnClose.setOnClickListener { finishCanceled() }
        // keepSpace keeps the hidden button's slot, so the other controls do not shift.
        setAlbumEntryVisible(showCameraAlbumEntry, keepSpace = true)
        btnSwitch.visibility = if (showCameraSwitchEntry) View.VISIBLE else View.GONE
        btnAlbum.setOnClickListener { onAlbumClick() }
        btnSwitch.setOnClickListener { switchCamera() }
        setupPreviewGestures()
    }

    /**
     * INVISIBLE keeps the layout space and GONE removes it.
     */
    protected fun setAlbumEntryVisible(visible: Boolean, keepSpace: Boolean) {
        btnAlbum.visibility =
            when {
                visible -> View.VISIBLE
                keepSpace -> View.INVISIBLE
                else -> View.GONE
            }
    }

    private fun setupPreviewGestures() {
        // Every touch goes to the scale detector first, so pinch handling sees the whole gesture.
        val scaleDetector = ScaleGestureDetector(this, ScaleListener2(this, 0))
        previewView.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            // ACTION_UP is sent when the last pointer lifts, which then focuses at that point.
            if (
                event.action == MotionEvent.ACTION_UP &&
                    event.pointerCount == 1
            ) {
                focusAt(event.x, event.y)
            }
            // Consumes every event, so the preview gets no other touch handling.
            true
        }
    }

    /**
     * If any required permission is missing, a short toast names the first matching kind and the
     * screen finishes with RESULT_CANCELED.
     */
    private fun startCameraIfPermissionReady() {
        val missingPermissions =
            requiredPermissions().filterNot(::hasPermission)
        if (missingPermissions.isEmpty()) {
            onRequiredPermissionsReady()
            prepareDetectorAndStartCamera()
            return
        }
        Toast.makeText(this, toMissingPermissionText(missingPermissions), Toast.LENGTH_SHORT).show()
        finishCanceled()
    }

    /**
     * The return inside onFailure exits this whole method, because runCatching's callbacks are
     * inline. When tracking is required and the detector fails, the camera is never started.
     * Otherwise tracking falls back to NONE, so shouldAnalyzeFrames later leaves out detection.
     */
    private fun prepareDetectorAndStartCamera() {
        if (trackingMode == CameraTrackingMode.PET_FACE && faceDetector == null) {
            runCatching { PetFaceDetector(this, petSpecies) }
                .onSuccess { detector ->
                    faceDetector = detector
                    renderRealtimeAuditState(null)
                }
                .onFailure {
                    if (trackingRequired) {
                        Toast.makeText(this, "识别模型加载失败", Toast.LENGTH_SHORT).show()
                        finishCanceled()
                        return
                    }
                    trackingMode = CameraTrackingMode.NONE
                    renderRealtimeAuditState(null)
                }
        }
        renderRealtimeAuditState(null)
        startCamera()
    }

    /**
     * The listener runs on the main executor once the future has completed, so get() returns at
     * once.
     */
    private fun startCamera() {
        // ProcessCameraProvider shares one initialisation and chains a new one after any pending
        // shutdown.
        val providerFuture = ConfigHolder.getInstance(this)
        providerFuture.addListener(
            {
                val provider = providerFuture.get() as ConfigHolder
                cameraProvider = provider
                bindUseCases(provider)
            },
            ContextCompat.getMainExecutor(this),
        )
    }

    /**
     * Each call rebuilds the full set of use cases and unbinds all earlier ones, which is how
     * switchCamera swaps lenses. Whether analysis is added depends on the detector and audit state
     * at this moment. If binding throws, the trace section still ends, the exception propagates,
     * and camera keeps its previous value.
     */
    private fun bindUseCases(provider: ConfigHolder) {
        val rotation = currentRotation()
        val preview = Preview.Builder().setTargetRotation(rotation).build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val facing = lensFacing
        // lensFacing is only ever set to 0 or 1, so this check passes in every shown path.
        Preconditions.checkArgument(facing != -1, "The specified lens facing is invalid.")
        val selector = CameraSelector.Builder().requireLensFacing(facing).build()
        val useCases = arrayListOf<UseCase>(preview)
        useCases.addAll(createModeUseCases())
        if (shouldAnalyzeFrames()) {
            useCases.add(createImageAnalysis())
        }
        provider.unbindAll()
        val useCaseArray = useCases.toTypedArray()
        Trace.beginSection(TraceTags.truncate("CX:bindToLifecycle"))
        val boundCamera =
            try {
                // ProcessCameraProvider rejects this in concurrent camera mode.
                provider.bindToLifecycle(this, selector, *useCaseArray)
            } finally {
                Trace.endSection()
            }
        camera = boundCamera
    }

    /**
     * The analysis uses the same target rotation as the preview. Frames arrive on cameraExecutor.
     */
    private fun createImageAnalysis(): ImageAnalysis {
        val rotation = currentRotation()
        val analysis =
            ImageAnalysis.Builder()
                // keep only the latest frame
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetRotation(rotation)
                .build()
        val executor = cameraExecutor
        analysis.setAnalyzer(executor) { image -> analyzeFrame(image) }
        return analysis
    }

    /**
     * Analysis is bound when face tracking has a detector, or when live audit applies.
     */
    private fun shouldAnalyzeFrames(): Boolean {
        return (trackingMode == CameraTrackingMode.PET_FACE && faceDetector != null) ||
            isRealtimeAuditEnabled()
    }

    /**
     * Live audit needs both the LIVE_GUIDE_AND_RESULT_CHECK mode and a quality scene with rules.
     */
    private fun isRealtimeAuditEnabled(): Boolean {
        return auditMode == MediaAuditMode.LIVE_GUIDE_AND_RESULT_CHECK && qualityScene.hasQualityRules()
    }

    /**
     * Every path closes the ImageProxy: the early returns close it directly and the outer finally
     * covers the rest. With PROCESS_EVERY_N_FRAMES at 3, counter values 1 and 2 are closed unseen
     * and 3 is analysed. The bitmap is recycled in the inner finally, so only the mapped rect and
     * the state update cross to the main thread.
     */
    private fun analyzeFrame(imageProxy: CameraImage) {
        if (isFrameAnalysisPaused() || frameCounter.incrementAndGet() % PROCESS_EVERY_N_FRAMES != 0) {
            imageProxy.close()
            return
        }
        if (!analyzing.compareAndSet(false, true)) {
            imageProxy.close()
            return
        }
        val generation = analysisGeneration.get()
        try {
            val bitmap = toDisplayBitmap(imageProxy)
            var detectedBox: PetDetectBox? = null
            var stateUpdate: RealtimeMediaAuditState? = null
            try {
                if (bitmap != null) {
                    // Only the first box the detector returns is drawn.
                    detectedBox = faceDetector?.detect(bitmap, petSpecies)?.firstOrNull()
                    if (isRealtimeAuditEnabled()) {
                        // Issues collected from the bitmap are ordered through
                        // MediaAuditIssuePriorityResolver for the current quality scene before the
                        // tracker sees them.
                        val issues =
                            MediaAuditIssuePriorityResolver.sortIssues(
                                qualityScene,
                                IssueCollector.collect(BitmapIssueProbe(bitmap, 0)),
                            )
                        stateUpdate = updateRealtimeStateIfCurrent(generation, issues)
                    }
                }
            } finally {
                bitmap?.recycle()
            }
            val mappedRect = detectedBox?.let(::mapDetectionToPreview)
            runOnUiThread {
                // The checks are repeated here because a pause, a reset or teardown may have
                // happened while the post was queued.
                if (!isFinishing && !isDestroyed && !isFrameAnalysisPaused() && generation == analysisGeneration.get()) {
                    overlayFace.setFaceRect(mappedRect)
                    if (isRealtimeAuditEnabled()) {
                        renderRealtimeAuditState(stateUpdate)
                    }
                }
            }
        } finally {
            analyzing.set(false)
            imageProxy.close()
        }
    }

    /**
     * Returns null when paused or outdated, and also when no tracker exists; the renderer then
     * shows the default hint.
     */
    private fun updateRealtimeStateIfCurrent(
        generation: Int,
        issues: List<MediaAuditIssue>,
    ): RealtimeMediaAuditState? {
        synchronized(realtimeStateLock) {
            if (isFrameAnalysisPaused() || generation != analysisGeneration.get()) {
                return null
            }
            return realtimeAuditTracker?.update(issues)
        }
    }

    private fun isFrameAnalysisPaused(): Boolean {
        return lifecycleAnalysisPaused.get() ||
            cameraSwitchAnalysisPaused.get() ||
            albumContainer.visibility == View.VISIBLE ||
            isAnalysisPaused()
    }

    /**
     * There are three outcomes. If the guide is off, hint and mask are hidden. A state with an
     * issue and a non-blank prompt shows that prompt, with the mask chosen by
     * shouldShowRealtimeMask. Anything else hides the mask and shows the default hint, or hides
     * the hint when there is none.
     */
    private fun renderRealtimeAuditState(state: RealtimeMediaAuditState?) {
        if (!shouldShowRealtimeGuide()) {
            hideRealtimeAuditUi()
            return
        }
        val issue = state?.issue
        if (issue != null && state != null && !state.prompt.isBlank()) {
            tvHint?.apply {
                text = state.prompt
                visibility = View.VISIBLE
            }
            viewAuditMask?.visibility = if (shouldShowRealtimeMask(issue)) View.VISIBLE else View.GONE
            return
        }
        viewAuditMask?.visibility = View.GONE
        val fallback = defaultRealtimeHint()
        tvHint?.apply {
            text = fallback.orEmpty()
            visibility = if (fallback.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    protected fun hideRealtimeAuditUi() {
        tvHint?.visibility = View.GONE
        viewAuditMask?.visibility = View.GONE
    }

    /**
     * There is a default hint only in PET_FACE tracking when the subclass allows tracking hints.
     */
    private fun defaultRealtimeHint(): String? {
        return when {
            trackingMode == CameraTrackingMode.PET_FACE && shouldShowTrackingHint() -> "请将宠物面部放在画面中"
            else -> null
        }
    }

    /**
     * Before the preview is attached, display is null and ROTATION_0 is used.
     */
    protected fun currentRotation(): Int {
        return previewView.display?.rotation ?: Surface.ROTATION_0
    }

    /**
     * Reproduces FILL_CENTER: the larger of the two ratios makes the image cover the view, and the
     * overflow is cropped equally on both sides. For example, a 1080x1920 view and a 480x640 image
     * give ratios 2.25 and 3, so the scale is 3 and the scaled width is 1440. Then xOffset is -180
     * and yOffset is 0, so a box left edge at 100 maps to 120.
     */
    private fun mapDetectionToPreview(box: PetDetectBox): RectF {
        val scale =
            max(
                previewView.width.toFloat() / box.imageWidth.toFloat(),
                previewView.height.toFloat() / box.imageHeight.toFloat(),
            )
        val xOffset = (previewView.width.toFloat() - box.imageWidth * scale) / 2f
        val yOffset = (previewView.height.toFloat() - box.imageHeight * scale) / 2f
        val mapped = RectF(
            box.rect.left * scale + xOffset,
            box.rect.top * scale + yOffset,
            box.rect.right * scale + xOffset,
            box.rect.bottom * scale + yOffset,
        )
        // the front camera preview is mirrored
        if (lensFacing == 0) {
            // Mirroring swaps the edges around the view width: a mapped span of 120..420 in a
            // 1080-wide view becomes 660..960.
            val mirroredLeft = previewView.width.toFloat() - mapped.right
            val mirroredRight = previewView.width.toFloat() - mapped.left
            mapped.left = mirroredLeft
            mapped.right = mirroredRight
        }
        return mapped
    }

    /**
     * Only YUV_420_888 frames are converted; any other format yields null, and that frame gets no
     * detection or audit. The path goes NV21, then JPEG at ANALYSIS_JPEG_QUALITY, then decode,
     * then a rotation by the frame's rotationDegrees so the bitmap is upright. A failed decode
     * returns null.
     */
    private fun toDisplayBitmap(image: CameraImage): Bitmap? {
        return when (image.format) {
            ImageFormat.YUV_420_888 -> {
                val nv21 = image.toNv21()
                val yuvImage =
                    YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                val outputStream = ByteArrayOutputStream()
                yuvImage.compressToJpeg(
                    Rect(0, 0, image.width, image.height),
                    ANALYSIS_JPEG_QUALITY,
                    outputStream,
                )
                val jpegBytes = outputStream.toByteArray()
                val bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size) ?: return null
                val rotationDegrees = image.imageInfo.rotationDegrees
                if (rotationDegrees == 0) {
                    return bitmap
                }
                val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // The unrotated copy is recycled because only the rotated bitmap is returned.
                bitmap.recycle()
                rotated
            }

            else -> null
        }
    }

    /**
     * The output holds a tightly packed Y plane followed by interleaved V/U pairs. For 640x480
     * that is 307200 luma bytes plus 153600 chroma bytes, 460800 in all. Absolute get calls leave
     * the buffers' positions unchanged.
     */
    private fun CameraImage.toNv21(): ByteArray {
        val yPlane = planes[0]
        val uPlane = planes[1]
        val vPlane = planes[2]

        val lumaSize = width * height
        val nv21 = ByteArray(width * height + width * height / 2)

        copyLumaPlane(
            buffer = yPlane.buffer,
            rowStride = yPlane.rowStride,
            pixelStride = yPlane.pixelStride,
            width = width,
            height = height,
            output = nv21,
        )

        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        val chromaWidth = width / 2
        val chromaHeight = height / 2

        // interleave V and U samples after the luma plane
        for (row in 0 until chromaHeight) {
            for (col in 0 until chromaWidth) {
                // Each chroma row holds chromaWidth pairs, which is width bytes, so row r starts
                // at lumaSize + width*r. For width 640, row 1, col 3 lands at 307200 + 640 + 6.
                val outputOffset = col * 2 + (width * row + lumaSize)
                val vIndex = row * vPlane.rowStride + col * vPlane.pixelStride
                val uIndex = row * uPlane.rowStride + col * uPlane.pixelStride
                nv21[outputOffset] = vBuffer.get(vIndex)
                nv21[outputOffset + 1] = uBuffer.get(uIndex)
            }
        }

        return nv21
    }

    /**
     * Reads through rowStride and pixelStride, so padding at the end of each source row is
     * skipped, and writes exactly width bytes per output row.
     */
    private fun copyLumaPlane(
        buffer: ByteBuffer,
        rowStride: Int,
        pixelStride: Int,
        width: Int,
        height: Int,
        output: ByteArray,
    ) {
        for (row in 0 until height) {
            for (col in 0 until width) {
                output[row * width + col] = buffer.get(row * rowStride + col * pixelStride)
            }
        }
    }

    /**
     * The preview's metering point factory converts view coordinates into a camera metering point.
     * Nothing happens before the first bind.
     */
    private fun focusAt(x: Float, y: Float) {
        val currentCamera = camera ?: return
        val meteringPointFactory = previewView.meteringPointFactory
        val meteringPoint = meteringPointFactory.createPoint(x, y)
        val action =
            FocusMeteringAction.Builder(meteringPoint)
                // cancel the focus automatically after 3 seconds
                .setAutoCancelDuration(3000L, TimeUnit.MILLISECONDS)
                .build()
        currentCamera.cameraControl.startFocusAndMetering(action)
    }

    /**
     * Pausing before the lens flips drops any frame analysed across the rebind, and finally clears
     * the pause even if binding throws. With no provider yet, only lensFacing flips, and the first
     * bind then uses the new lens.
     */
    fun switchCamera() {
        if (!canSwitchCamera()) {
            return
        }
        cameraSwitchAnalysisPaused.set(true)
        lensFacing = if (lensFacing == 1) 0 else 1
        overlayFace.setFaceRect(null)
        resetRealtimeAuditState()
        try {
            cameraProvider?.let { provider -> bindUseCases(provider) }
        } finally {
            cameraSwitchAnalysisPaused.set(false)
        }
    }

    protected fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When several permissions are missing, the camera message takes precedence over the
     * microphone message; any other permission gets the generic text.
     */
    private fun toMissingPermissionText(permissions: List<String>): String {
        return when {
            Manifest.permission.CAMERA in permissions -> "需要相机权限"
            Manifest.permission.RECORD_AUDIO in permissions -> "需要麦克风权限"
            else -> "缺少必要权限"
        }
    }

    /**
     * The path is chosen in this order: the compressed path when marked compressed, the cut path
     * when marked cut, then availablePath, path and realPath. The first non-empty one wins, and
     * null means all are empty.
     */
    open fun toResultPath(media: LocalMedia): String? {
        val compressed = media.isCompressed
        val compressedPath = media.compressPath
        if (compressed && !compressedPath.isNullOrEmpty()) {
            return compressedPath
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

    /**
     * buildLaunch places the album into albumContainer and reports picks to the shared listener;
     * the returned fragment is kept for cleanup in onDestroy.
     */
    protected fun launchCameraAlbum(builder: AlbumSelectionBuilder) {
        cameraAlbumFragment =
            builder.buildLaunch(albumContainer.id, cameraAlbumResultListener)
    }

    private fun openAlbumInCamera() {
        // An existing album fragment is reused, so repeated taps do not stack new ones.
        if (!showCameraAlbumEntry || restoreCameraAlbumIfPresent()) {
            return
        }
        // A count of zero or less is treated as 1.
        val maxSelectCount = cameraAlbumMaxSelectCount.coerceAtLeast(1)
        // A visible container pauses frame analysis through isFrameAnalysisPaused.
        albumContainer.visibility = View.VISIBLE
        resetRealtimeAuditState()
        val selectorModel = PictureSelectorModel.create(this)
        // 2 = videos, 1 = images
        val chooseMode = if (cameraMediaMode == CameraMediaMode.VIDEO) 2 else 1
        val builder = AlbumSelectionBuilder(selectorModel, chooseMode)
        val config = SelectorProviders.getInstance().selectorConfig
        config.imageEngine = ImageEngineConfig.shared
        // 2 = multiple selection, 1 = single selection
        builder.setSelectionMode(if (maxSelectCount > 1) 2 else 1)
        // These lines read selectionMode and chooseMode back from the shared config after the
        // builder set them. Single selection always caps the count at 1.
        config.maxSelectNum = if (config.selectionMode == 1) 1 else maxSelectCount
        config.maxVideoSelectNum = if (config.chooseMode == 2) 0 else maxSelectCount
        config.isEnablePreviewAudio = false
        val singleSelect = maxSelectCount == 1
        // Returning directly on pick is enabled only for single selection with a limit of 1.
        config.isDirectReturnSingle = config.selectionMode == 1 && singleSelect
        launchCameraAlbum(builder)
    }

    /**
     * Returns true only when the album entry is enabled and a fragment with the selector's tag
     * already exists. That fragment gets the listener again and the container is shown, which
     * pauses analysis.
     */
    private fun restoreCameraAlbumIfPresent(): Boolean {
        if (!showCameraAlbumEntry) {
            return false
        }
        val fragment = supportFragmentManager.findFragmentByTag(ListPresenter.TAG) as? ListPresenter
            ?: return false
        cameraAlbumFragment = fragment
        fragment.selectorConfig.onResultCallListener = cameraAlbumResultListener
        albumContainer.visibility = View.VISIBLE
        resetRealtimeAuditState()
        return true
    }

    // The fragment keeps its config protected; it is the one on the selector's provider queue.
    private val ListPresenter.selectorConfig: SelectorConfig
        get() = SelectorProviders.getInstance().selectorConfig

    /**
     * PROCESS_EVERY_N_FRAMES is the sampling modulus in analyzeFrame, and ANALYSIS_JPEG_QUALITY is
     * the 0 to 100 quality passed to compressToJpeg.
     */
    private companion object {
        @Deprecated("Deprecated")
        const val PROCESS_EVERY_N_FRAMES = 3

        @Deprecated("Deprecated")
        const val ANALYSIS_JPEG_QUALITY = 80
    }

    /**
     * Set by parseIntent and read only when the face detector fails to load, to decide between
     * finishing and falling back to no tracking.
     */
    private var trackingRequired: Boolean = false
}
