/*
 * Extension helpers on NosePrintRecognitionActivity link camera frames, detector results, the UI
 * view model and navigation. Each detection update maps the raw boxes into preview coordinates,
 * sends them to nosePrintRecognitionUIViewModel with confidence, face scale, brightness and time,
 * then logs debug data and returns the view model's result. Captured preview frames are saved
 * before their bitmap is recycled. Detector bundle creation reports failure as a Result rather
 * than a thrown exception.
 */
package com.valrera.petpal.activity.noseprint

import android.graphics.Bitmap
import com.valrera.osfeature.petdetector.PetDetectBox
import com.valrera.osfeature.petdetector.PetDetectorDebugInfo
import unnamed.NosePrintRecognitionUpdateResult

private fun NosePrintRecognitionActivity.applyFaceCaptureResult(
    captureResult: NosePrintRecognitionActivity.FaceCaptureResult,
    models: NosePrintRecognitionActivity.NosePrintDetectorBundle
) {
    handleFaceCaptureResult(captureResult, models.petType)
}

/**
 * The frame is saved first and recycled after, so the bitmap must not be used once this returns;
 * the isRecycled check avoids recycling it twice.
 */
private fun NosePrintRecognitionActivity.saveAndRecycleFrame(previewBitmap: Bitmap): NosePrintRecognitionActivity.FaceCaptureResult {
    val captureResult = saveFullFrameCapture(previewBitmap)
    if (!previewBitmap.isRecycled) {
        previewBitmap.recycle()
    }
    return captureResult
}

private fun NosePrintRecognitionActivity.previewBitmapOrNull(): Bitmap? {
    return capturePreviewBitmap()
}

private fun NosePrintRecognitionActivity.updateDetectionResult(
    faceDetection: PetDetectBox?,
    nosePrintDetection: PetDetectBox?,
    faceDebugInfo: PetDetectorDebugInfo?,
    nosePrintDebugInfo: PetDetectorDebugInfo?,
    faceAreaRatio: Float,
    frameBrightness: Float,
    now: Long,
    models: NosePrintRecognitionActivity.NosePrintDetectorBundle
): NosePrintRecognitionUpdateResult {
    // A null face detection leaves the face box null, which also suppresses the nose box below.
    val mappedFaceBox = faceDetection?.let { detection ->
        mapDetectionToPreview(
            detection
        )
    }
    // The nose box is only mapped once a face has been found
    val mappedNosePrintBox =
        if (mappedFaceBox != null && nosePrintDetection != null) {
            mapDetectionToPreview(
                nosePrintDetection
            )
        } else {
            null
        }
    // Each confidence falls back from the detection score to the debug info's maxScore, then to
    // 0f; for example, no face box with a debug maxScore of 0.4 reports 0.4.
    val updateResult = nosePrintRecognitionUIViewModel.updateDetection(
        faceRect = mappedFaceBox,
        faceConfidence = faceDetection?.score ?: faceDebugInfo?.maxScore ?: 0f,
        nosePrintRect = mappedNosePrintBox,
        nosePrintConfidence = nosePrintDetection?.score ?: nosePrintDebugInfo?.maxScore ?: 0f,
        faceScale = faceAreaRatio,
        lightLevel = frameBrightness,
        detectedAtMs = now
    )
    // Logging runs after the view model update and does not change the returned result.
    logDetectionDebug(
        petType = models.petType,
        faceDebugInfo = faceDebugInfo,
        nosePrintDebugInfo = nosePrintDebugInfo,
        faceAreaRatio = faceAreaRatio,
        brightness = frameBrightness
    )
    return updateResult
}

private fun NosePrintRecognitionActivity.createDetectorResult(
    petType: Int,
    modelConfig: NosePrintRecognitionActivity.NosePrintModelConfig
): Result<NosePrintRecognitionActivity.NosePrintDetectorBundle> {
    // Exceptions from createDetectorBundle come back as Result.failure, so callers check the
    // Result instead of catching.
    return runCatching {
        createDetectorBundle(petType, modelConfig)
    }
}

/**
 * The getter builds a new lambda on each access, and each one forwards the frame to
 * handleCameraFrame.
 */
val NosePrintRecognitionActivity.cameraFrameHandler: (Bitmap) -> Unit
    get() = { bitmap ->
        handleCameraFrame(bitmap)
    }

/**
 * Opens the nose-print analyze page for the saved face capture and the card details this page
 * was started with. The pet type travels as text here; an unreadable one is sent as 0 (unknown).
 */
fun NosePrintRecognitionActivity.toNosePrintAnalyzeActivity(
    faceCapturePath: String,
    petType: String,
    petId: String,
    idCardId: String,
    provinceName: String,
    cityName: String,
    districtName: String,
    districtCode: String,
    tailNumber: String,
    masterName: String,
) {
    startActivity(
        NosePrintAnalyzeActivity.createIntent(
            this, faceCapturePath, petType.toIntOrNull() ?: 0, petId, idCardId,
            provinceName, cityName, districtName, districtCode, tailNumber, masterName,
        )
    )
}
