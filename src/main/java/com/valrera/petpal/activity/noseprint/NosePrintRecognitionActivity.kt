/*
 * Runs a live camera screen that finds a cat's or dog's face and nose in preview frames and, once
 * the view model reports the capture as complete, saves a full-screen snapshot of the preview and
 * passes its path to the analysis screen. The pet type and the forwarded owner and location extras
 * come from the intent built by createIntent, and an unsupported type finishes the activity at
 * once. Detector models load on an IO thread. The camera starts whenever the preview surface
 * exists and permission is held, and frames are dropped until the models are ready. Every third
 * eligible frame goes through both detectors on a background coroutine, and the boxes,
 * confidences, face size and brightness reach the view model on the main thread. Three atomic
 * flags coordinate threads: one allows a single inference at a time, one a single capture, and one
 * lets either onDestroy or the inference still running at that point close the detectors.
 */
package com.valrera.petpal.activity.noseprint

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.view.TextureView
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.petdetector.PetCoordinateMode
import com.valrera.osfeature.petdetector.PetDetectBox
import com.valrera.osfeature.petdetector.PetDetectorDebugInfo
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionUIViewModel
import com.valrera.petpal.core.entity.RequestPhoneSkillNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.CameraController
import unnamed.PetFaceDetector as FaceDetector
import unnamed.NosePrintDetector
import unnamed.PetFaceDetector
import unnamed.NosePrintDetector as PetNosePrintDetector
import unnamed.RecognitionConfig

@AndroidEntryPoint
class NosePrintRecognitionActivity : Hilt_NosePrintRecognitionActivity() {

    /**
     * Outcome of saving the preview snapshot: Success carries the absolute JPEG path, Failure a
     * reason for the warning log plus an optional cause; a Failure re-arms capture in
     * handleFaceCaptureResult.
     */
    sealed class FaceCaptureResult {
        data class Success(val path: String) : FaceCaptureResult()
        data class Failure(val reason: String, val throwable: Throwable? = null) : FaceCaptureResult()
    }

    /**
     * Per-species settings chosen by resolveModelConfig; the coordinate modes are passed to the
     * detector constructors, while the asset paths appear here only in the load-failure log.
     */
    data class NosePrintModelConfig(
        val faceAssetPath: String,
        val nosePrintAssetPath: String,
        val faceCoordinateMode: PetCoordinateMode,
        val nosePrintCoordinateMode: PetCoordinateMode,
    )

    /**
     * Detectors loaded together for one pet type, kept with that type and species so a frame's
     * coroutine works on one consistent set even if the field is cleared meanwhile.
     */
    data class NosePrintDetectorBundle(
        val petType: Int,
        val petSpecies: PetSpecies,
        val faceDetector: FaceDetector,
        val nosePrintDetector: NosePrintDetector,
    )

    /**
     * Mutable because setTAG can replace it; every log call in this class reads it.
     */
    private var TAG: String = "NosePrintRecognitionActivity"
    val nosePrintRecognitionUIViewModel by viewModels<NosePrintRecognitionUIViewModel>()
    private var petType: Int = PET_TYPE_UNKNOWN
    private var petId: String = ""
    private var idCardId: String = ""
    private var provinceName: String = ""
    private var cityName: String = ""
    private var districtName: String = ""
    private var districtCode: String = ""
    private var tailNumber: String = ""
    private var masterName: String = ""

    private var textureView: TextureView? = null
    private var cameraController: CameraController? = null
    private var detectorBundle: NosePrintDetectorBundle? = null
    /**
     * True while a frame is being analysed, and left true once the detectors have been closed
     * after destruction, so no later frame can run inference on them.
     */
    private val inferenceRunning = AtomicBoolean(false)
    /**
     * Set when a frame triggers capture, which blocks further analysis and camera starts; cleared
     * again only when the snapshot fails.
     */
    private val captureCompleted = AtomicBoolean(false)
    /**
     * Counts only frames that pass the capture-pending and models-loaded checks, including ones
     * later dropped because inference is busy.
     */
    private val frameCounter = AtomicInteger(0)
    /**
     * Tells a still-running inference that it must close the detectors onDestroy could not close.
     */
    private val activityDestroyed = AtomicBoolean(false)
    /**
     * Limits the permission prompt to one request per activity instance, so resumes after a denial
     * do not prompt again.
     */
    private var cameraPermissionRequested = false
    /**
     * Read and written only on the main thread, inside logDetectionDebug.
     */
    private var lastDebugMessageTime: Long = 0L

    /**
     * A grant re-enters the normal start path; a denial only shows a message, and because
     * cameraPermissionRequested is already true the prompt is not repeated by this instance.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startCameraIfReady()
        } else {
            nosePrintRecognitionUIViewModel.setMessage("需要相机权限")
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    override fun createInitFragment(): Fragment {
        return NosePrintRecognitionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // false asks for light bar icons; onDestroy sets the value back to true.
        setSystemBarsLightAppearance(false)
        addDefaultBackPressedCallback()
        resolveLocationFromIntent()
        petType = resolvePetTypeFromIntent()
        // Only cat (1) and dog (2) continue; anything else, including a missing extra that
        // defaults to 0, finishes before listeners, fragment or models are set up.
        if (!isValidPetType(petType)) {
            finish()
            return
        }
        // Listeners are assigned on the view model before the fragment is installed.
        setupUiListeners()
        nosePrintRecognitionUIViewModel.resetRecognition()
        setContentViewByFragment()
        setupDetectors(petType)
    }

    private fun setSystemBarsLightAppearance(enabled: Boolean) {
        val window: Window = window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = enabled
        insetsController.isAppearanceLightNavigationBars = enabled
    }

    private fun setupUiListeners() {
        nosePrintRecognitionUIViewModel.onBackClickListener = {
            finish()
        }
        // Builds a web page URL from the base URL and a JSON request naming nosePrintPhoneSkill
        // with the pet type, then opens it.
        nosePrintRecognitionUIViewModel.onShootingGuideClickListener = {
            if (isValidPetType(petType)) {
                val webBaseUrl = baseUrlProvider.getWebBaseUrl()
                val skillJson = Gson().toJson(
                    RequestPhoneSkillNetEntity(
                        "nosePrintPhoneSkill",
                        petType
                    )
                )
                val noseSkillUrl = obtainWebJsUrlWithTitle(webBaseUrl, skillJson)
                toWebJsActivity(noseSkillUrl)
            }
        }
        // An available preview surface is one of the conditions startCameraIfReady waits for.
        nosePrintRecognitionUIViewModel.onPreviewReadyListener = { view ->
            textureView = view
            startCameraIfReady()
        }
        // Clearing the view makes startCameraIfReady and capturePreviewBitmap treat the preview as
        // gone until a new surface arrives.
        nosePrintRecognitionUIViewModel.onPreviewDestroyedListener = {
            cameraController?.stop()
            textureView = null
        }
    }

    private fun setupDetectors(petType: Int) {
        // The missing-nose message is configured before loading starts, so the view model already
        // has it when detections arrive.
        nosePrintRecognitionUIViewModel.updateRecognitionConfig(
            RecognitionConfig(noNosePrintMessage = petType.toMissingNoseMessage())
        )
        lifecycleScope.launch {
            // Releases any bundle from an earlier load before a new one takes its place.
            closeDetectors()
            val petTypeName = petType.toPetTypeName()
            nosePrintRecognitionUIViewModel.setMessage("正在加载${petTypeName}脸和${petTypeName}鼻模型")
            // Resolved on the main thread outside runCatching; an unsupported type would throw
            // here, which the check in onCreate rules out.
            val modelConfig = petType.resolveModelConfig()
            // Model loading reads assets, so it runs off the main thread.
            val result = withContext(Dispatchers.IO) {
                // Any construction error, from either detector, becomes a failure result rather
                // than ending the coroutine with an exception.
                runCatching {
                    createDetectorBundle(petType, modelConfig)
                }
            }
            result
                .onSuccess { bundle ->
                    detectorBundle = bundle
                    nosePrintRecognitionUIViewModel.setMessage("已加载${petTypeName}脸和${petTypeName}鼻模型")
                    // Models are now loaded, so the camera is started if the other conditions
                    // already hold.
                    startCameraIfReady()
                }.onFailure { throwable ->
                    AppLogger.errorWithThrowable(
                        TAG,
                        "鼻纹模型加载失败，faceAssetPath=${modelConfig.faceAssetPath}，" +
                            "nosePrintAssetPath=${modelConfig.nosePrintAssetPath}",
                        throwable,
                    )
                    // detectorBundle stays null after a failure, so every camera frame is recycled
                    // without analysis.
                    nosePrintRecognitionUIViewModel.setMessage("识别模型加载失败")
                }
        }
    }

    /**
     * Builds both detectors for one type; if the nose detector throws, the already built face
     * detector is closed before the error is rethrown, so a failed load leaves no detector open.
     * toPetSpecies throws first for any type other than cat or dog.
     */
    fun createDetectorBundle(
        petType: Int,
        modelConfig: NosePrintModelConfig,
    ): NosePrintDetectorBundle {
        var faceDetector: PetFaceDetector? = null
        try {
            val petSpecies = petType.toPetSpecies()
            val nextFaceDetector = PetFaceDetector(
                context = this,
                petSpecies = petSpecies,
                coordinateMode = modelConfig.faceCoordinateMode,
            )
            // Recorded before the second detector is built so the catch block can release it.
            faceDetector = nextFaceDetector
            return NosePrintDetectorBundle(
                petType = petType,
                petSpecies = petSpecies,
                faceDetector = nextFaceDetector,
                nosePrintDetector = PetNosePrintDetector(
                    this,
                    petSpecies,
                    modelConfig.nosePrintCoordinateMode,
                ),
            )
        } catch (throwable: Throwable) {
            faceDetector?.close()
            throw throwable
        }
    }

    /**
     * Called on permission grant, preview ready, model load and resume; it returns without effect
     * unless capture is still pending, the preview surface is available and camera permission is
     * held. Loaded models are not required here, so the camera can run before analysis is
     * possible.
     */
    private fun startCameraIfReady() {
        if (captureCompleted.get()) {
            return
        }
        val textureView = textureView
        if (textureView == null || !textureView.isAvailable) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            return
        }
        // The controller is created once and reused across pause and resume; only onDestroy drops
        // it.
        val controller = cameraController
            ?: CameraController(
                context = this,
                onFrame = { bitmap -> handleCameraFrame(bitmap) },
                onError = { message ->
                    // Camera errors are reported from the camera thread.
                    runOnUiThread {
                        nosePrintRecognitionUIViewModel.setMessage(message)
                    }
                },
            ).also { nextController ->
                cameraController = nextController
            }
        controller.start(textureView)
    }

    /**
     * Receives each camera frame and owns the bitmap: every path recycles it, the early exits
     * immediately and the analysis path in its finally block.
     */
    fun handleCameraFrame(bitmap: Bitmap) {
        val frameTimestamp = System.currentTimeMillis()
        // Read once into a local so the whole analysis uses this bundle even if closeDetectors
        // clears the field.
        val detectorBundle = detectorBundle
        // Short-circuit order means the frame counter advances only when capture is pending and
        // models are loaded. With PROCESS_EVERY_N_FRAMES 3, such frames 1 and 2 are dropped and
        // frame 3 goes on.
        if (captureCompleted.get() || detectorBundle == null || shouldSkipFrame()) {
            bitmap.recycle()
            return
        }
        // Only one frame is analysed at a time; a frame arriving while another runs is discarded,
        // not queued.
        if (!inferenceRunning.compareAndSet(false, true)) {
            bitmap.recycle()
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // Capture may have completed between dispatch and start; returning still passes
                // through the finally block.
                if (captureCompleted.get()) {
                    return@launch
                }
                val brightness = calculateAverageBrightness(bitmap)
                // Takes the first face; an empty result makes first() throw, which is logged and
                // leaves this frame without a face.
                val faceResult = runCatching { detectorBundle.faceDetector.detectFaces(bitmap, detectorBundle.petSpecies).first() }
                faceResult.onFailure { throwable ->
                    AppLogger.errorWithThrowable(TAG, "脸部模型推理失败，petType=${detectorBundle.petType}", throwable)
                }
                // The nose gets the same handling, with its first result cast to PetDetectBox.
                val nosePrintResult = runCatching { detectorBundle.nosePrintDetector.detectNoses(bitmap, detectorBundle.petSpecies).first() as PetDetectBox }
                nosePrintResult.onFailure { throwable ->
                    AppLogger.errorWithThrowable(TAG, "鼻纹模型推理失败，petType=${detectorBundle.petType}", throwable)
                }
                val faceDetection = faceResult.getOrNull()
                val nosePrintDetection = nosePrintResult.getOrNull()
                // Debug info is read from a detector only when its inference produced a result.
                val faceDebugInfo = faceResult.getOrNull()?.let { detectorBundle.faceDetector.debugInfo }
                val nosePrintDebugInfo = nosePrintResult.getOrNull()?.let { detectorBundle.nosePrintDetector.debugInfo }
                // Face size as a fraction of the frame, 0 when no face was found.
                val areaRatio = faceDetection?.let { calculateAreaRatio(it) } ?: 0f
                // The view model update and debug log run on the main thread; the returned state
                // decides whether this frame completes capture.
                val updateState = withContext(Dispatchers.Main) {
                    logDetectionDebug(detectorBundle.petType, faceDebugInfo, nosePrintDebugInfo, areaRatio, brightness)
                    nosePrintRecognitionUIViewModel.updateDetection(
                        faceRect = faceDetection?.let { mapDetectionToPreview(it) },
                        faceConfidence = faceDetection?.score ?: 0f,
                        nosePrintRect = nosePrintDetection?.let { mapDetectionToPreview(it) },
                        nosePrintConfidence = nosePrintDetection?.score ?: 0f,
                        faceScale = areaRatio,
                        lightLevel = brightness,
                        detectedAtMs = frameTimestamp,
                    )
                }
                // The compare-and-set lets just one coroutine go on to capture even if several
                // states report completion.
                if (!updateState.isCaptureComplete || !captureCompleted.compareAndSet(false, true)) {
                    return@launch
                }
                // The snapshot comes from the TextureView on the main thread, so it holds the
                // preview as displayed, not the analysed frame.
                val previewBitmap = withContext(Dispatchers.Main) {
                    capturePreviewBitmap()
                }
                val result = if (previewBitmap == null) {
                    FaceCaptureResult.Failure("全屏预览截图为空")
                } else {
                    // JPEG encoding and file writing run on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        saveFullFrameCapture(previewBitmap)
                    }
                }
                withContext(Dispatchers.Main) {
                    handleFaceCaptureResult(result, detectorBundle.petType)
                }
            } finally {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // The flag is released first; if onDestroy ran during this inference, the
                // compare-and-set claims it again and closes the detectors here, leaving it true
                // so no further inference starts.
                inferenceRunning.set(false)
                if (activityDestroyed.get() && inferenceRunning.compareAndSet(false, true)) {
                    closeDetectors()
                }
            }
        }
    }

    /**
     * Runs on the main thread. Success stops the camera, passes the file path, the pet type as a
     * string and the intent extras to the analysis screen, then finishes. Failure logs with or
     * without the cause and re-arms capture.
     */
    fun handleFaceCaptureResult(result: FaceCaptureResult, petType: Int) {
        when (result) {
            is FaceCaptureResult.Success -> {
                AppLogger.debug(TAG, "鼻纹整屏截图已保存，petType=$petType，path=${result.path}")
                cameraController?.stop()
                toNosePrintAnalyzeActivity(result.path,petType.toString(),petId,idCardId,provinceName,cityName, districtName, districtCode, tailNumber, masterName)
                finish()
            }
            is FaceCaptureResult.Failure -> {
                result.throwable?.let { throwable ->
                    AppLogger.warnWithThrowable(TAG, "鼻纹整屏截图未完成，reason=${result.reason}", throwable)
                } ?: AppLogger.warn(TAG, "鼻纹整屏截图未完成，reason=${result.reason}")
                // Without this reset, handleCameraFrame and startCameraIfReady would stay blocked
                // after one failed snapshot.
                captureCompleted.set(false)
                nosePrintRecognitionUIViewModel.resetCaptureProgress()
                Toast.makeText(
                    this,
                    CAPTURE_RETRY_MESSAGE,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * Returns a bitmap the size of the view, or null when there is no available surface, either
     * dimension is zero, or getBitmap throws.
     */
    fun capturePreviewBitmap(): Bitmap? {
        val currentTextureView = textureView ?: return null
        if (!currentTextureView.isAvailable || currentTextureView.width <= 0 || currentTextureView.height <= 0) {
            return null
        }
        return runCatching {
            currentTextureView.getBitmap(currentTextureView.width, currentTextureView.height)
        }.onFailure { throwable ->
            AppLogger.warnWithThrowable(TAG, "鼻纹全屏预览截图失败", throwable)
        }.getOrNull()
    }

    /**
     * Called from setupDetectors, onDestroy and the finishing inference after destruction;
     * clearing the field makes later frames drop at once.
     */
    private fun closeDetectors() {
        detectorBundle?.let { bundle ->
            bundle.faceDetector.close()
            bundle.nosePrintDetector.close()
        }
        detectorBundle = null
    }

    // Only every PROCESS_EVERY_N_FRAMES-th frame is passed to the detectors.
    private fun shouldSkipFrame(): Boolean {
        val frameIndex = frameCounter.incrementAndGet()
        return frameIndex % PROCESS_EVERY_N_FRAMES != 0
    }

    override fun onResume() {
        super.onResume()
        startCameraIfReady()
    }

    /**
     * The camera is stopped while the screen is paused and restarted by onResume; the controller
     * object is kept.
     */
    override fun onPause() {
        cameraController?.stop()
        super.onPause()
    }

    /**
     * Stops and drops the camera, then marks destruction before trying to claim the inference
     * flag; if an inference holds it, that inference closes the detectors in its finally block
     * instead.
     */
    override fun onDestroy() {
        cameraController?.stop()
        cameraController = null
        activityDestroyed.set(true)
        if (inferenceRunning.compareAndSet(false, true)) {
            closeDetectors()
        }
        // Puts back the bar icon setting changed in onCreate.
        setSystemBarsLightAppearance(true)
        super.onDestroy()
    }

    private fun resolvePetTypeFromIntent(): Int {
        // A missing extra gives PET_TYPE_UNKNOWN, which onCreate rejects.
        return intent.getIntExtra(EXTRA_PET_TYPE, PET_TYPE_UNKNOWN)
    }

    /**
     * Each absent string extra becomes an empty string; these values are only forwarded to the
     * analysis screen.
     */
    private fun resolveLocationFromIntent() {
        petId = intent.getStringExtra(EXTRA_PET_ID).orEmpty()
        idCardId = intent.getStringExtra(EXTRA_ID_CARD_ID).orEmpty()
        provinceName = intent.getStringExtra(EXTRA_PROVINCE_NAME).orEmpty()
        cityName = intent.getStringExtra(EXTRA_CITY_NAME).orEmpty()
        districtName = intent.getStringExtra(EXTRA_DISTRICT_NAME).orEmpty()
        districtCode = intent.getStringExtra(EXTRA_DISTRICT_CODE).orEmpty()
        tailNumber = intent.getStringExtra(EXTRA_TAIL_NUMBER).orEmpty()
        masterName = intent.getStringExtra(EXTRA_MASTER_NAME).orEmpty()
    }

    private fun isValidPetType(petType: Int): Boolean {
        return petType == PET_TYPE_CAT || petType == PET_TYPE_DOG
    }

    /**
     * Box area over frame area, clamped to 0..1, with negative sides counted as 0. Example: a
     * 320x240 box in a 640x480 frame gives 76800 / 307200 = 0.25; a frame of zero area gives 0.
     */
    private fun calculateAreaRatio(faceDetection: PetDetectBox): Float {
        val imageArea = faceDetection.imageWidth.toFloat() * faceDetection.imageHeight.toFloat()
        if (imageArea <= 0f) {
            return 0f
        }
        val boxWidth = faceDetection.rect.width().coerceAtLeast(0f)
        val boxHeight = faceDetection.rect.height().coerceAtLeast(0f)
        return ((boxWidth * boxHeight) / imageArea).coerceIn(0f, 1f)
    }

    /**
     * Samples one pixel at the centre of each cell of roughly a 64 by 64 grid, weights channels
     * with BT.601 luma coefficients and returns the mean in 0..1. Example: 640x480 gives stepX 10
     * and stepY 7, x from 5 to 635 (64 columns) and y from 3 to 479 (69 rows). A recycled, empty
     * or failing bitmap reports 1.
     */
    private fun calculateAverageBrightness(bitmap: Bitmap): Float {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            return 1f
        }
        return runCatching {
            // max(1, ...) keeps the step positive for images under 64 pixels, where every pixel
            // along that axis is sampled.
            val stepX = max(1, bitmap.width / BRIGHTNESS_SAMPLE_GRID_SIZE)
            val stepY = max(1, bitmap.height / BRIGHTNESS_SAMPLE_GRID_SIZE)
            var luminanceSum = 0f
            var sampleCount = 0
            for (y in stepY / 2 until bitmap.height step stepY) {
                for (x in stepX / 2 until bitmap.width step stepX) {
                    val color = bitmap.getPixel(x, y)
                    luminanceSum += (
                        RED_LUMINANCE_WEIGHT * Color.red(color) +
                            GREEN_LUMINANCE_WEIGHT * Color.green(color) +
                            BLUE_LUMINANCE_WEIGHT * Color.blue(color)
                        ) / COLOR_CHANNEL_MAX
                    sampleCount += 1
                }
            }
            if (sampleCount == 0) {
                1f
            } else {
                (luminanceSum / sampleCount).coerceIn(0f, 1f)
            }
        }.onFailure { throwable ->
            AppLogger.warnWithThrowable(TAG, "鼻纹识别亮度采样失败", throwable)
        }.getOrDefault(1f)
    }

    /**
     * Writes a quality-92 JPEG to cacheDir/noseprint/screen_capture_<current millis>.jpg; a
     * recycled or empty bitmap, an uncreatable directory, a stream error or a false from compress
     * each yield Failure instead of an exception.
     */
    fun saveFullFrameCapture(bitmap: Bitmap): FaceCaptureResult {
        if (bitmap.isRecycled) {
            return FaceCaptureResult.Failure("鼻纹截图源图已被回收")
        }
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return FaceCaptureResult.Failure("鼻纹截图源图尺寸无效，bitmap=${bitmap.width}x${bitmap.height}")
        }
        return runCatching {
            val outputDir = File(cacheDir, FACE_CAPTURE_DIR)
            // mkdirs is tried only when the directory is missing, so an existing directory passes.
            if (outputDir.exists().not() && outputDir.mkdirs().not()) {
                throw IllegalStateException("创建鼻纹缓存目录失败，path=${outputDir.absolutePath}")
            }
            val outputFile = File(outputDir, "$FACE_CAPTURE_FILE_PREFIX${System.currentTimeMillis()}.jpg")
            FileOutputStream(outputFile).use { outputStream ->
                val saved = bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    FULL_FRAME_CAPTURE_JPEG_QUALITY,
                    outputStream,
                )
                if (saved.not()) {
                    throw IllegalStateException("Bitmap JPEG 压缩返回 false")
                }
            }
            FaceCaptureResult.Success(outputFile.absolutePath)
        }.getOrElse { throwable ->
            FaceCaptureResult.Failure("保存鼻纹整屏截图失败，bitmap=${bitmap.width}x${bitmap.height}", throwable)
        }
    }

    /**
     * Converts a box from analysed-frame pixels to view pixels, assuming the frame is scaled to
     * fill the view, centred, with overflow cropped. Example: a 480x640 frame in a 1080x1920 view
     * gives scale max(2.25, 3.0) = 3, dx = (1080 - 1440) / 2 = -180, dy = 0, so left 100 maps to
     * 120. Without a view it returns a copy of the original box.
     */
    fun mapDetectionToPreview(detection: PetDetectBox): RectF {
        val currentTextureView = textureView ?: return RectF(detection.rect)
        val scale = max(
            currentTextureView.width.toFloat() / detection.imageWidth.toFloat(),
            currentTextureView.height.toFloat() / detection.imageHeight.toFloat(),
        )
        val dx = (currentTextureView.width.toFloat() - detection.imageWidth.toFloat() * scale) / 2f
        val dy = (currentTextureView.height.toFloat() - detection.imageHeight.toFloat() * scale) / 2f
        return RectF(
            detection.rect.left * scale + dx,
            detection.rect.top * scale + dy,
            detection.rect.right * scale + dx,
            detection.rect.bottom * scale + dy,
        )
    }

    /**
     * Throttled to one log per DEBUG_MESSAGE_INTERVAL_MS (1000 ms); frames in between are not
     * logged.
     */
    fun logDetectionDebug(
        petType: Int,
        faceDebugInfo: PetDetectorDebugInfo?,
        nosePrintDebugInfo: PetDetectorDebugInfo?,
        faceAreaRatio: Float,
        brightness: Float,
    ) {
        val timestamp = System.currentTimeMillis()
        if (timestamp - lastDebugMessageTime < DEBUG_MESSAGE_INTERVAL_MS) {
            return
        }
        lastDebugMessageTime = timestamp
        val faceText = faceDebugInfo?.toLogText()
        AppLogger.debug(
            TAG,
            "鼻纹识别调试，petType=$petType，faceAreaRatio=$faceAreaRatio，brightness=$brightness，" +
                "face=$faceText，nose=${nosePrintDebugInfo?.toLogText()}"
        )
    }

    private fun PetDetectorDebugInfo.toLogText(): String {
        return "assetPath=$assetPath，layout=$outputLayout，attrs=$outputAttrs，maxScore=$maxScore，" +
            "threshold=$threshold，accepted=$acceptedCount，candidates=$candidateCount，" +
            "input=${inputWidth}x$inputHeight，output=$outputShape"
    }

    /**
     * Both species use CENTER_XYWH boxes for face and nose; any other type throws.
     */
    private fun Int.resolveModelConfig(): NosePrintModelConfig {
        return when (this) {
            PET_TYPE_CAT -> NosePrintModelConfig(
                faceAssetPath = "model/pet_detector/catface.tflite",
                nosePrintAssetPath = "model/pet_detector/catnose.tflite",
                faceCoordinateMode = PetCoordinateMode.CENTER_XYWH,
                nosePrintCoordinateMode = PetCoordinateMode.CENTER_XYWH,
            )
            PET_TYPE_DOG -> NosePrintModelConfig(
                faceAssetPath = "model/pet_detector/dogface.tflite",
                nosePrintAssetPath = "model/pet_detector/dognose.tflite",
                faceCoordinateMode = PetCoordinateMode.CENTER_XYWH,
                nosePrintCoordinateMode = PetCoordinateMode.CENTER_XYWH,
            )
            else -> throw IllegalStateException("Unsupported petType=$this")
        }
    }

    private fun Int.toPetSpecies(): PetSpecies {
        return when (this) {
            PET_TYPE_CAT -> PetSpecies.CAT
            PET_TYPE_DOG -> PetSpecies.DOG
            else -> throw IllegalStateException("Unsupported petType=$this")
        }
    }

    /**
     * Inserted into the loading messages; an unknown type yields an empty name.
     */
    private fun Int.toPetTypeName(): String {
        return when (this) {
            PET_TYPE_CAT -> "猫"
            PET_TYPE_DOG -> "狗"
            else -> ""
        }
    }

    /**
     * Unknown types fall back to a message that names no species.
     */
    private fun Int.toMissingNoseMessage(): String {
        return when (this) {
            PET_TYPE_CAT -> "没有检测到猫鼻子"
            PET_TYPE_DOG -> "没有检测到狗鼻子"
            else -> "没有检测到宠物鼻子"
        }
    }

    /**
     * The extra keys are shared by createIntent and the resolve methods; the private constants
     * tune frame sampling, brightness and the saved capture.
     */
    companion object {
        const val EXTRA_PET_TYPE: String = "extra_pet_type"
        const val EXTRA_PET_ID: String = "extra_pet_id"
        const val EXTRA_ID_CARD_ID: String = "extra_id_card_id"
        /**
         * Cat and dog are the only accepted types; PET_TYPE_UNKNOWN (0) is the value used when the
         * extra is missing.
         */
        const val PET_TYPE_CAT: Int = 1
        const val PET_TYPE_DOG: Int = 2
        const val PROCESS_EVERY_N_FRAMES: Int = 3
        const val DEBUG_MESSAGE_INTERVAL_MS: Long = 1000L
        const val FULL_FRAME_CAPTURE_JPEG_QUALITY: Int = 92
        private const val PET_TYPE_UNKNOWN: Int = 0
        private const val RED_LUMINANCE_WEIGHT: Float = 0.299f
        private const val GREEN_LUMINANCE_WEIGHT: Float = 0.587f
        private const val BLUE_LUMINANCE_WEIGHT: Float = 0.114f
        private const val COLOR_CHANNEL_MAX: Float = 255f
        private const val BRIGHTNESS_SAMPLE_GRID_SIZE: Int = 64
        private const val FACE_CAPTURE_DIR: String = "noseprint"
        private const val FACE_CAPTURE_FILE_PREFIX: String = "screen_capture_"
        private const val CAPTURE_RETRY_MESSAGE: String = "请保持宠物在画面中，再试一次"
        const val EXTRA_PROVINCE_NAME: String = "extra_province_name"
        const val EXTRA_CITY_NAME: String = "extra_city_name"
        const val EXTRA_DISTRICT_NAME: String = "extra_district_name"
        const val EXTRA_DISTRICT_CODE: String = "extra_district_code"
        const val EXTRA_TAIL_NUMBER: String = "extra_tail_number"
        const val EXTRA_MASTER_NAME: String = "extra_master_name"

        /**
         * Writes every extra, with empty strings for omitted ones; petType is not checked here,
         * since onCreate rejects invalid values.
         */
        fun createIntent(
            context: Context,
            petType: Int,
            petId: String = "",
            idCardId: String = "",
            provinceName: String = "",
            cityName: String = "",
            districtName: String = "",
            districtCode: String = "",
            tailNumber: String = "",
            masterName: String = ""
        ): Intent {
            return Intent(context, NosePrintRecognitionActivity::class.java).apply {
                putExtra(EXTRA_PET_TYPE, petType)
                putExtra(EXTRA_PET_ID, petId)
                putExtra(EXTRA_ID_CARD_ID, idCardId)
                putExtra(EXTRA_PROVINCE_NAME, provinceName)
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_DISTRICT_NAME, districtName)
                putExtra(EXTRA_DISTRICT_CODE, districtCode)
                putExtra(EXTRA_TAIL_NUMBER, tailNumber)
                putExtra(EXTRA_MASTER_NAME, masterName)
            }
        }
    }
}
