/*
 * Turns per-frame face and nose-print detections into UI state for a pet nose-print capture
 * screen, published through read-only StateFlows. Each frame goes through updateDetection, which
 * checks in a fixed order (capture already done, face too far, too close, too dark, no face, too
 * few face frames, no nose print). A failed check falls back to the face guide. Otherwise a
 * time-based progress percentage advances toward 100. Private counters and timestamps are shared
 * between updateDetection and the reset helpers, and once capture completes every later frame is
 * ignored until resetRecognition or resetCaptureProgress runs.
 */
package com.valrera.petpal.app_noseprint_v1

import android.graphics.RectF
import android.view.TextureView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.FaceScanStep
import unnamed.NosePrintRecognitionUpdateResult
import unnamed.RecognitionConfig

// 处于识别过程中，ui模型页面使用的viewmodel
// 采集过程中的数据基于：faceRect、faceConfidence、nosePrintRect、nosePrintConfidence
class NosePrintRecognitionUIViewModel : BaseViewModel() {
    /**
     * Consecutive usable face frames, capped at requiredFrameCount; zeroed whenever a distance,
     * light or missing-face check fails.
     */
    private var faceDetectedFrameCount = 0
    /**
     * Timestamp of the first frame with both face and nose print in the current stable run; 0
     * means no run has started.
     */
    private var stableCaptureStartTimeMs = 0L
    /**
     * Time the pet was first seen missing in the current absence; 0 means not missing.
     */
    private var petMissingStartTimeMs = 0L
    /**
     * Set when progress reaches 100; while true, updateDetection returns a non-success result
     * without touching any state.
     */
    private var captureCompleted = false
    /**
     * Keeps the mode at SCANNING on later frames once a run has elapsed time; cleared when the
     * frame count resets or the nose print is lost.
     */
    private var hasEnteredNosePrintScanning = false

    // 要在预览在preview界面销毁时执行的监听器
    var onPreviewDestroyedListener:Function0<Unit>? = null
    // 要在预览在preview界面准备好时执行的监听器
    var onPreviewReadyListener:Function1<TextureView, Unit>? = null
    // 页面返回按钮点击时执行的监听器
    var onBackClickListener:Function0<Unit>? = null
    // 页面拍摄指导点击时执行的监听器
    var onShootingGuideClickListener:Function0<Unit>? = null

    // 脸部矩形位置
    private val _faceRect = MutableStateFlow<RectF?>(null)
    val faceRect: StateFlow<RectF?> = _faceRect

    // 鼻纹矩形位置（当faceRect不存在时，一定不存在）
    private val _nosePrintRect = MutableStateFlow<RectF?>(null)
    val nosePrintRect: StateFlow<RectF?> = _nosePrintRect

    // 脸部识别结果值
    private val _faceConfidence = MutableStateFlow(0f)
    val faceConfidence: StateFlow<Float> = _faceConfidence

    // 鼻纹识别结果值
    private val _nosePrintConfidence = MutableStateFlow(0f)
    val nosePrintConfidence: StateFlow<Float> = _nosePrintConfidence

    // 识别模式：FACE_GUIDE / NOSE_FOCUS / SCANNING
    private val _recognitionMode = MutableStateFlow(FaceScanStep.FACE_GUIDE)
    val recognitionMode: StateFlow<FaceScanStep> = _recognitionMode

    // 采集进度，范围为0到100
    private val _scanProgress = MutableStateFlow(0)
    val scanProgress: StateFlow<Int> = _scanProgress

    // 当前展示给用户的简短提示文案
    private val _message = MutableStateFlow("请选择宠物类型")
    val message: StateFlow<String> = _message

    /**
     * Replaced only through updateRecognitionConfig, which stores a clamped copy.
     */
    private var recognitionConfig = RecognitionConfig()

    // Resets only capture progress of current recognition attempt.
    fun resetCaptureProgress() {
        resetStableFrameCount()
        clearStableCaptureProgress()
        captureCompleted = false
        petMissingStartTimeMs = 0L
        showFaceGuide()
    }

    /**
     * Full reset for a new attempt: clears counters, the completion flag and every published
     * value, then shows a preparing message instead of the face-guide prompt.
     */
    fun resetRecognition() {
        val resetTimestamp = 0.toLong()
        resetStableFrameCount()
        clearStableCaptureProgress()
        captureCompleted = false
        petMissingStartTimeMs = resetTimestamp
        _faceRect.value = null
        _nosePrintRect.value = null
        _faceConfidence.value = 0f
        _nosePrintConfidence.value = 0f
        _recognitionMode.value = FaceScanStep.FACE_GUIDE
        _scanProgress.value = 0
        _message.value = "正在准备识别"
    }

    fun setMessage(text: String) {
        _message.value = text
    }

    // Updates the latest frame detection result and returns whether capture has just completed.
    fun updateDetection(
        faceRect: RectF?,
        faceConfidence: Float,
        nosePrintRect: RectF?,
        nosePrintConfidence: Float,
        faceScale: Float = 0.5f,
        lightLevel: Float = 1.0f,
        detectedAtMs: Long = System.currentTimeMillis()
    ): NosePrintRecognitionUpdateResult {
        val noCaptureSuccess = false
        if (captureCompleted) return NosePrintRecognitionUpdateResult(noCaptureSuccess)

        // Copies the rects so later changes the caller makes to its RectF objects don't alter
        // published state; a nose-print rect without a face rect is dropped.
        val normalizedFaceRect = if (faceRect != null) RectF(faceRect) else null
        val normalizedNosePrintRect = if (normalizedFaceRect != null && nosePrintRect != null) RectF(nosePrintRect) else null
        _faceRect.value = normalizedFaceRect
        _faceConfidence.value = faceConfidence
        _nosePrintConfidence.value = nosePrintConfidence
        // The nose-print copy is null whenever the face copy is, so this is true exactly when no
        // face rect was given.
        val faceRectIsMissing = normalizedFaceRect == null && normalizedNosePrintRect == null
        if (faceRectIsMissing) {
            // Only the first missing frame stamps the time, so the absence grows across
            // consecutive missing frames; any face frame clears it.
            if (petMissingStartTimeMs == 0L) petMissingStartTimeMs = detectedAtMs
        } else {
            petMissingStartTimeMs = 0L
        }

        val minFaceScaleLimit = 0f
        val maxFaceScaleLimit = 1f
        // Both values are clamped to 0..1 before comparison, e.g. a faceScale of 1.3 becomes 1.
        val normalizedFaceScale = faceScale.coerceIn(minFaceScaleLimit, maxFaceScaleLimit)
        val normalizedLightLevel = lightLevel.coerceIn(minFaceScaleLimit, maxFaceScaleLimit)
        val minFaceScaleValue = recognitionConfig.minFaceScale
        val faceIsTooFar = normalizedFaceScale < minFaceScaleValue
        // Distance checks need a face, but light is checked even without one, so a dark frame with
        // no pet shows the light message rather than the missing one.
        if (normalizedFaceRect != null && faceIsTooFar) {
            resetStableFrameCount()
            clearStableCaptureProgress()
            showFaceGuide("宠物离得太远啦，靠近一点")
            return NosePrintRecognitionUpdateResult(false)
        }
        val maxFaceScaleValue = recognitionConfig.maxFaceScale
        val faceIsTooClose = normalizedFaceScale > maxFaceScaleValue
        if (normalizedFaceRect != null && faceIsTooClose) {
            resetStableFrameCount()
            clearStableCaptureProgress()
            showFaceGuide("手机拿远一点，更容易识别哦")
            return NosePrintRecognitionUpdateResult(false)
        }
        val minLightLevelValue = recognitionConfig.minLightLevel
        val lightIsInsufficient = normalizedLightLevel < minLightLevelValue
        if (lightIsInsufficient) {
            resetStableFrameCount()
            clearStableCaptureProgress()
            showFaceGuide("光线不足，请找个光线好的位置拍摄")
            return NosePrintRecognitionUpdateResult(false)
        }
        if (normalizedFaceRect == null) {
            resetStableFrameCount()
            clearStableCaptureProgress()
            // Example: missing since 1000 ms, frame at 4500 ms, timeout 3000 ms gives 3500 ≥ 3000,
            // so the timeout message is shown. On the first missing frame the elapsed time is 0.
            val elapsedAbsentTimeMs = detectedAtMs - petMissingStartTimeMs
            val clampedAbsentTimeMs = elapsedAbsentTimeMs.coerceAtLeast(0L)
            val petMissingTimeoutMs = recognitionConfig.petMissingTimeoutMs
            val petIsAbsentTooLong = clampedAbsentTimeMs >= petMissingTimeoutMs
            val missingMessage = if (petIsAbsentTooLong) "未检测到宠物，请对准面部" else "请把宠物的脸部框进圆圈中!"
            showFaceGuide(missingMessage)
            return NosePrintRecognitionUpdateResult(false)
        }

        val maxFrameCount = recognitionConfig.requiredFrameCount
        // The cap keeps the count from growing during long sessions; with requiredFrameCount 5,
        // frames 1 to 4 stay on the face guide and the fifth proceeds.
        faceDetectedFrameCount = (faceDetectedFrameCount + 1).coerceAtMost(maxFrameCount)
        val faceIsStableEnough = faceDetectedFrameCount >= maxFrameCount
        if (!faceIsStableEnough) {
            clearStableCaptureProgress()
            showFaceGuide()
            return NosePrintRecognitionUpdateResult(false)
        }

        // Published only after the face is stable; every earlier return goes through
        // showFaceGuide, which nulls it.
        _nosePrintRect.value = normalizedNosePrintRect
        if (normalizedNosePrintRect == null) {
            // Losing the nose print restarts the timer but keeps the face frame count, so the next
            // nose-print frame continues without re-counting faces.
            hasEnteredNosePrintScanning = false
            clearStableCaptureProgress()
            showFaceGuide(recognitionConfig.noNosePrintMessage)
            return NosePrintRecognitionUpdateResult(false)
        }

        // The first nose-print frame of a run has elapsed 0 and shows NOSE_FOCUS; later frames
        // move to SCANNING.
        if (stableCaptureStartTimeMs == 0L) stableCaptureStartTimeMs = detectedAtMs
        val stableCaptureElapsedMs = detectedAtMs - stableCaptureStartTimeMs
        val clampedStableElapsedMs = stableCaptureElapsedMs.coerceAtLeast(0L)
        val captureDuration = recognitionConfig.stableCaptureDurationMs
        // Example: duration 2000 ms with 1500 ms elapsed gives 0.75 and 75 percent; 2100 ms gives
        // 105, clamped to 100. After a config update the duration is at least 1.
        val captureProgressFraction = clampedStableElapsedMs.toFloat() / captureDuration.toFloat()
        val percentBase = PERCENT_BASE.toFloat()
        val captureProgressPercent = (captureProgressFraction * percentBase).roundToInt()
        val nonNegativeProgressPercent = captureProgressPercent.coerceIn(0, PERCENT_BASE)
        _scanProgress.value = nonNegativeProgressPercent
        val shouldEnterScanningFlag = hasEnteredNosePrintScanning || clampedStableElapsedMs > 0L
        if (shouldEnterScanningFlag) hasEnteredNosePrintScanning = true
        val nextScanningStep = FaceScanStep.NOSE_FOCUS
        val scanningStep = if (shouldEnterScanningFlag) FaceScanStep.SCANNING else nextScanningStep
        _recognitionMode.value = scanningStep
        val scanningFinishedMessage = "已识别到鼻纹，请保持画面稳定"
        val stableScanningMessage = "已识别到脸部和鼻纹"
        val recognitionMessage = if (_recognitionMode.value == FaceScanStep.SCANNING) stableScanningMessage else scanningFinishedMessage
        _message.value = recognitionMessage
        // Setting the flag before returning means only this frame reports success.
        val captureIsFinished = nonNegativeProgressPercent >= PERCENT_BASE
        if (captureIsFinished) {
            captureCompleted = true
            return NosePrintRecognitionUpdateResult(true)
        }
        return NosePrintRecognitionUpdateResult(false)
    }

    fun updateRecognitionConfig(config: RecognitionConfig) {
        // Resetting after storing stops a run measured against the old thresholds from continuing.
        recognitionConfig = normalized(config)
        resetCaptureProgress()
    }

    private fun normalized(config: RecognitionConfig): RecognitionConfig {
        val minFaceScaleLimit = 0f
        val maxFaceScaleLimit = 1f
        val stableCaptureMinDurationMs = 1L
        val frameIndexLowerBound = 0
        val minFaceScaleBound = config.minFaceScale.coerceIn(minFaceScaleLimit, maxFaceScaleLimit)
        val stableCaptureFloorDurationMs = config.stableCaptureDurationMs.coerceAtLeast(stableCaptureMinDurationMs)
        val requiredFrameCountFloor = config.requiredFrameCount.coerceAtLeast(1)
        val faceScanStartFrameIndex = frameIndexLowerBound
        val scanOffsetFloor = config.scanOffset.coerceAtLeast(faceScanStartFrameIndex)
        // The max is clamped to at least the clamped min (min 0.6, max 0.4 gives max 0.6), so a
        // scale can't be both too far and too close.
        val maxFaceScaleBound = config.maxFaceScale.coerceIn(minFaceScaleBound, maxFaceScaleLimit)
        val minLightLevelBound = config.minLightLevel.coerceIn(minFaceScaleLimit, maxFaceScaleLimit)
        val petMissingTimeoutFloorMs = config.petMissingTimeoutMs.coerceAtLeast(stableCaptureMinDurationMs)
        val rawNoNosePrintMessage = config.noNosePrintMessage
        // A blank message falls back to the default, so the no-nose-print prompt is never blank.
        val noNosePrintMessageIsBlank = rawNoNosePrintMessage.isBlank()
        val defaultNoNosePrintMessage = "没有检测到宠物鼻子"
        val noNosePrintMessage = if (noNosePrintMessageIsBlank) defaultNoNosePrintMessage else rawNoNosePrintMessage
        return RecognitionConfig(
            stableCaptureDurationMs = stableCaptureFloorDurationMs,
            requiredFrameCount = requiredFrameCountFloor,
            scanOffset = scanOffsetFloor,
            minFaceScale = minFaceScaleBound,
            maxFaceScale = maxFaceScaleBound,
            minLightLevel = minLightLevelBound,
            petMissingTimeoutMs = petMissingTimeoutFloorMs,
            noNosePrintMessage = noNosePrintMessage
        )
    }

    private fun resetStableFrameCount() {
        faceDetectedFrameCount = 0
        // Clearing the flag makes the next run start in NOSE_FOCUS.
        hasEnteredNosePrintScanning = false
    }

    private fun clearStableCaptureProgress() {
        stableCaptureStartTimeMs = 0L
        _scanProgress.value = 0
    }

    // Restores page to face-guide state and clears nose-print detection cache.
    private fun showFaceGuide(customMessage: String = "请把宠物的脸部框进圆圈中!") {
        // Leaves faceRect and the counters alone; callers reset those themselves where needed.
        _nosePrintRect.value = null
        _recognitionMode.value = FaceScanStep.FACE_GUIDE
        _scanProgress.value = 0
        _message.value = customMessage
    }

    private companion object {
        const val PERCENT_BASE = 100
        const val MIN_STABLE_CAPTURE_DURATION_MS = 1L
    }
}
