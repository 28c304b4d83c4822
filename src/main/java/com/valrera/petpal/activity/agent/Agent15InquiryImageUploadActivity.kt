/*
 * Picks one image for a chat question, choosing between a plain album pick and an audited photo
 * capture by the question's uiFlag. The audited path suspends on captureImage, asks the retry gate
 * what to do with the resolved audit result, and may suspend again on one of two dialogs before
 * capturing anew. The gate's failureCount carries over from one loop pass to the next; it is
 * zeroed before the first capture and on exits through a dialog, cancel or error, so the next
 * picker session starts counting fresh.
 */
package com.valrera.petpal.activity.agent

import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.RetryAction as AuditRetryAction
import unnamed.AuditRetryGate
import unnamed.MediaAuditModes
import androidx.appcompat.app.AlertDialog.Builder as TransitionMap
import unnamed.resolveAuditResult

@AndroidEntryPoint
open class Agent15InquiryImageUploadActivity : Hilt_Agent15InquiryImageUploadActivity() {

    companion object {
        private const val UI_FLAG_INQUIRY_IMAGE_UPLOAD = "inquiry_image_upload"
    }

    private var TAG = "Agent15InquiryImageUploadActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Holds failureCount across retakes within one picker session.
     */
    private val inquiryImageUploadAuditRetryGate = AuditRetryGate()

    /**
     * requestId indexes chatList; an out-of-range index gives null from getOrNull, so that
     * question falls through to the ordinary single-image album pick. Returns the chosen path, or
     * null when nothing is picked.
     */
    suspend fun openQuestionImagePicker(requestId: Int): String? {
        val question = agentUIViewModel.chatList.getOrNull(requestId)
        return if (question?.uiFlag == UI_FLAG_INQUIRY_IMAGE_UPLOAD) {
            openInquiryImageUploadPicker()
        } else {
            pickImagesFromAlbum(1).firstPath
        }
    }

    private suspend fun openInquiryImageUploadPicker(): String? {
        // Zeroed first so failures from an earlier session do not carry into this session's gate
        // decisions.
        resetInquiryImageUploadAuditFailureCount()
        var result = captureImage(
            albumEntry = EntryState.SHOW,
            specScene = MediaSpecScene.DISEASE_INQUIRY_PHOTO_IMAGE,
            qualityScene = MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE,
            auditMode = MediaAuditModes.DEFAULT,
            auditContext = MediaAuditContext(null)
        )
        // Each pass handles one capture result, then either returns a path or null, or recaptures
        // at the bottom of the success branch and loops.
        while (true) {
            when {
                result.isSuccess -> {
                    val auditResult = result.resolveAuditResult(
                        auditMode = MediaAuditModes.DEFAULT,
                        qualityScene = MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE
                    )
                    // The gate decides whether the photo passes, must be retaken, or may be used anyway
                    when (inquiryImageUploadAuditRetryGate.evaluate(MediaAuditModes.DEFAULT, auditResult)) {
                        AuditRetryAction.PROCEED -> return result.firstPath
                        // Both retry actions share one dialog; a true answer leaves the when and
                        // reaches the recapture below.
                        AuditRetryAction.BLOCK_RETRY,
                        AuditRetryAction.SHOW_RETRY -> {
                            if (!showInquiryImageUploadRetryDialog()) {
                                resetInquiryImageUploadAuditFailureCount()
                                return null
                            }
                        }

                        AuditRetryAction.SHOW_CONTINUE -> {
                            val continueUpload = showInquiryImageUploadContinueDialog()
                            when (continueUpload) {
                                true -> {
                                    resetInquiryImageUploadAuditFailureCount()
                                    return result.firstPath
                                }

                                // False means the user chose to retake, so control drops to the
                                // recapture with the failure count kept.
                                false -> Unit
                                null -> {
                                    resetInquiryImageUploadAuditFailureCount()
                                    return null
                                }
                            }
                        }
                    }
                    result = captureImage(
                        albumEntry = EntryState.SHOW,
                        specScene = MediaSpecScene.DISEASE_INQUIRY_PHOTO_IMAGE,
                        qualityScene = MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE,
                        auditMode = MediaAuditModes.DEFAULT,
                        auditContext = MediaAuditContext(null)
                    )
                }

                result.isCanceled -> {
                    resetInquiryImageUploadAuditFailureCount()
                    return null
                }

                else -> {
                    // The toast appears only for a non-blank message; the session ends with null
                    // either way.
                    if (!result.errorMessage.isBlank()) {
                        toast(result.errorMessage, this)
                    }
                    resetInquiryImageUploadAuditFailureCount()
                    return null
                }
            }
        }
    }

    private fun resetInquiryImageUploadAuditFailureCount() {
        inquiryImageUploadAuditRetryGate.failureCount = 0
    }

    /**
     * Resumes true only from its single button; dismissing the dialog resumes false, which the
     * caller treats as giving up.
     */
    private suspend fun showInquiryImageUploadRetryDialog(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val dialog = TransitionMap(this)
                .setTitle("照片识别失败")
                .setMessage("识别失败，请重新拍摄清晰患处。")
                .setNegativeButton("重新拍摄") { _, _ ->
                    continuation.resume(true)
                }
                .setOnCancelListener {
                    continuation.resume(false)
                }
                .show()
            // If the suspended coroutine is cancelled, the open dialog is dismissed so it does not
            // outlive the call.
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /**
     * Three outcomes match the caller's three branches: true uses the current photo, false
     * retakes, null ends the session when the dialog is cancelled.
     */
    private suspend fun showInquiryImageUploadContinueDialog(): Boolean? {
        return suspendCancellableCoroutine { continuation ->
            val dialog = TransitionMap(this)
                .setTitle("照片识别失败")
                .setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
                .setPositiveButton("重新拍摄") { _, _ ->
                    continuation.resume(false)
                }
                .setNegativeButton("继续分析") { _, _ ->
                    continuation.resume(true)
                }
                .setOnCancelListener { continuation.resume(null) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

}
