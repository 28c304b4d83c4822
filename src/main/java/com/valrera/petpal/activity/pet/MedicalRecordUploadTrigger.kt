/*
 * Lets the user choose how to add medical records, then collects either up to nine audited images
 * from the camera or album or one size-limited PDF, and hands the result to the orchestrator.
 * trigger is the only public entry: it launches a coroutine in the supplied scope, waits for the
 * bottom-sheet choice and dispatches to one of three private suspend flows. Each flow calls
 * startUpload with exactly one of imagePaths or pdfFile non-null. A flow returns early without
 * uploading on cancel, on failure or when the image audit fails.
 */
package com.valrera.petpal.activity.pet

import android.util.Log
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.activity.Base26SelectImageActivity
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as LaunchScope
import unnamed.MediaAuditModes
import unnamed.TypefaceCompatBase.validateMediaPickerResult

/**
 * 弹出上传方式选择（拍照 / 相册 / PDF 文件），**宿主**：[PetArchiveActivity]；按所选方式取得病历图片或 PDF 后交由 [MedicalRecordUploadOrchestrator]。
 *
 * - 拍照：[Base26SelectImageActivity.captureMultiImages]
 * - 相册：[Base26SelectImageActivity.pickImagesFromAlbum]
 *
 * 选择图片后先经 [MediaPickerAudits.validate] 审核，通过后再调用 [MedicalRecordUploadOrchestrator.startUpload]。
 */
class MedicalRecordUploadTrigger(
    private val activity: PetArchiveActivity,
    private val scope: LaunchScope,
    private val orchestrator: MedicalRecordUploadOrchestrator,
) {
    fun trigger() {
        Log.d(TAG, "dev0712 #触发【上传方式】弹窗")
        // Runs on the given scope so that the bottom sheet and the pickers can suspend; an
        // unrecognised or missing choice matches no branch and nothing happens.
        scope.launch {
            val uploadWay = activity.showMedicalRecordUploadWayBottomSheetFragment()
            Log.d(TAG, "dev0712 #选择【上传方式】=$uploadWay")
            when (uploadWay) {
                "camera_upload" -> startCameraUpload()
                "photo_upload" -> startPhotoUpload()
                "file_upload" -> startPdfUpload()
            }
        }
    }

    private suspend fun startCameraUpload() {
        // Camera capture of up to nine images, with the album and camera-switch entries hidden.
        val resultPick = activity.captureMultiImages(
            initialSelectedPaths = emptyList(),
            maxSelectCount = 9,
            photoAlbumEntry = EntryState.HIDE,
            cameraSwitchEntry = EntryState.HIDE,
            specScene = MediaSpecScene.MEDICAL_RECORD_IMAGE,
            qualityScene = MediaQualityScene.MEDICAL_RECORD_IMAGE,
            auditMode = MediaAuditModes.DEFAULT,
        )
        val passed = hasPassedMedicalRecordImageAudit(resultPick)
        if (!passed) {
            // Cancellation returns silently; any other failure, including a failed audit, is only
            // logged and no toast is shown.
            if (!resultPick.isCanceled) {
                Log.d(TAG, "dev0712 #拍照【失败】")
            }
            return
        }
        Log.d(TAG, "dev0712 #拍照【成功】图片数=${resultPick.paths.size}")
        orchestrator.startUpload(imagePaths = resultPick.paths, pdfFile = null)
    }

    private suspend fun startPhotoUpload() {
        val resultPick = activity.pickImagesFromAlbum(
            maxSelectCount = 9,
            initialSelectedPaths = emptyList(),
            albumEntry = EntryState.HIDE,
            specScene = MediaSpecScene.MEDICAL_RECORD_IMAGE,
            qualityScene = MediaQualityScene.MEDICAL_RECORD_IMAGE,
            auditMode = MediaAuditModes.DEFAULT,
        )
        val passed = hasPassedMedicalRecordImageAudit(resultPick)
        if (!passed) {
            if (!resultPick.isCanceled) {
                Log.d(TAG, "dev0712 #相册【选择失败】")
            }
            return
        }
        Log.d(TAG, "dev0712 #相册【选择成功】图片数=${resultPick.paths.size}")
        orchestrator.startUpload(imagePaths = resultPick.paths, pdfFile = null)
    }

    private suspend fun startPdfUpload() {
        val resultPick = activity.pickPdfFile(maxFileSizeBytes = MEDICAL_RECORD_PDF_MAX_FILE_SIZE_BYTES)
        if (resultPick.isCanceled) {
            Log.d(TAG, "dev0712 #PDF【取消选择】")
            return
        }
        // Only a non-blank error message is shown as a toast; the error code is always logged.
        if (!resultPick.isSuccess) {
            resultPick.errorMessage
                ?.takeIf { it.isNotBlank() }
                ?.let { toast(it, activity) }
            Log.d(TAG, "dev0712 #PDF【选择失败】code=${resultPick.errorCode}")
            return
        }
        // A successful result can still lack the file, so this case is reported to the user
        // separately.
        val pickedFile = resultPick.file ?: run {
            toast("系统未返回PDF文件", activity)
            return
        }
        Log.d(TAG, "dev0712 #PDF【选择成功】文件大小=${pickedFile.sizeBytes}")
        orchestrator.startUpload(imagePaths = null, pdfFile = pickedFile)
    }

    /**
     * 选择成功且有图片时，审核协议有效（isProtocolValid）且全部通过（allPassed）才视为通过。
     */
    private fun hasPassedMedicalRecordImageAudit(result: MediaPickerResult): Boolean {
        // Fails fast on an unsuccessful pick or an empty selection, so validation never sees zero
        // images.
        if (!result.isSuccess || result.paths.isEmpty()) {
            return false
        }
        val decision = validateMediaPickerResult(
            result,
            MediaAuditModes.DEFAULT,
            MediaQualityScene.MEDICAL_RECORD_IMAGE,
        )
        // Both flags must hold; for example, a valid protocol with one rejected image out of three
        // returns false.
        return decision.isProtocolValid && decision.allPassed
    }

    companion object {
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, the largest PDF that pickPdfFile is asked to
         * accept.
         */
        private const val MEDICAL_RECORD_PDF_MAX_FILE_SIZE_BYTES = 100L * 1024L * 1024L
        private const val TAG = "MrUploadTrigger"
    }
}
