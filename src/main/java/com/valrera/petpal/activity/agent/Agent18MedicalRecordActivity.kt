/*
 * Routes the medical-record attachment taps on the agent screen to picking, checking, uploading,
 * previewing, retrying and deleting images or PDFs, so that a draft ends up holding one kind only.
 * Add and upload taps run in lifecycleScope. The add-image tap reuses the source stored on
 * agentUIViewModel; if none is stored, it shows a bottom sheet whose answer chooses album, camera
 * or PDF. Picked images must pass a media audit before any draft item is cleared, so a canceled or
 * rejected pick leaves the draft as it was.
 */
package com.valrera.petpal.activity.agent

import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.MediaPickerResult
import unnamed.ImageSource
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import unnamed.TypefaceCompatBase.validateMediaPickerResult

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class Agent18MedicalRecordActivity : Hilt_Agent18MedicalRecordActivity() {

    /**
     * Mutable because setTAG can replace it, and getTAG returns whatever was set last.
     */
    private var TAG = "Agent18MedicalRecordActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    fun handleOnAddMedicalRecordImageClick() {
        lifecycleScope.launch {
            // A null source means the user has not chosen a way yet, so the sheet is shown;
            // otherwise the earlier camera or album choice is reused without asking again.
            when (agentUIViewModel.medicalRecordImageSource) {
                null -> {
                    showMedicalRecordUploadWay()
                }
                ImageSource.CAMERA -> {
                    continueSelectMedicalRecordImages(ImageSource.CAMERA)
                }
                ImageSource.ALBUM -> {
                    continueSelectMedicalRecordImages(ImageSource.ALBUM)
                }
            }
        }
    }

    fun handleOnUploadMedicalRecordClick() {
        lifecycleScope.launch {
            showMedicalRecordUploadWay()
        }
    }

    fun discardMedicalRecordDraft() {
        discardAllMedicalRecordImages()
        discardAllMedicalRecordPdfs()
    }

    fun handleOnDeleteMedicalRecordImageClick(uploadId: String) {
        deleteMedicalRecordImage(uploadId)
    }

    fun handleOnDeleteMedicalRecordPdfClick(uploadId: String) {
        deleteMedicalRecordPdf(uploadId)
    }

    fun handleOnRetryMedicalRecordImageClick(uploadId: String) {
        retryMedicalRecordImageUpload(uploadId)
    }

    fun handleOnRetryMedicalRecordPdfClick(uploadId: String) {
        retryMedicalRecordPdfUpload(uploadId)
    }

    fun handleOnPreviewMedicalRecordPdfClick(uploadId: String) {
        previewMedicalRecordPdf(uploadId)
    }

    fun handleOnPreviewMedicalRecordImageClick(uploadId: String) {
        // Each row pairs the item id with a non-blank localPath, or else a non-blank imageUrl;
        // null items and items with neither are dropped. For example, items A (no paths) and B
        // (localPath "p") give rows [(B, "p")].
        val imageRows = agentUIViewModel.medicalRecordImageUploadItems.value.mapNotNull { item ->
            val url = item?.localPath
                ?.takeIf { it.isNotBlank() }
                ?: item?.imageUrl?.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            item.id to url
        }
        // The index counts only the kept rows, so in the example above, previewing B starts at 0.
        val startIndex = imageRows.indexOfFirst { it.first == uploadId }
        // An id with no previewable row opens nothing.
        if (startIndex < 0) return
        toPreviewImageListActivity(
            localPathList = imageRows.map { it.second },
            startIndex = startIndex
        )
    }

    fun handleOnAddMedicalRecordPdfClick() {
        lifecycleScope.launch {
            continueSelectMedicalRecordPdf()
        }
    }

    private suspend fun showMedicalRecordUploadWay() {
        // Any result other than the three listed answers does nothing.
        when (showMedicalRecordUploadWayBottomSheetFragment()) {
            "photo_upload" -> {
                selectNewMedicalRecordImages(ImageSource.ALBUM)
            }
            "camera_upload" -> {
                selectNewMedicalRecordImages(ImageSource.CAMERA)
            }
            "file_upload" -> {
                selectNewMedicalRecordPdf()
            }
        }
    }

    private suspend fun continueSelectMedicalRecordImages(source: ImageSource) {
        // The current image paths go to the picker so it can continue from the existing selection.
        val existingPaths = agentUIViewModel.obtainMedicalRecordImageLocalPaths()
        val result = pickAndValidateMedicalRecordImages(source, existingPaths) ?: return
        // PDFs are dropped only once a valid image result exists, keeping the draft to images.
        discardAllMedicalRecordPdfs()
        applyMedicalRecordImagePickerResult(result, source)
    }

    private suspend fun selectNewMedicalRecordImages(source: ImageSource) {
        // An empty list means the picker starts with nothing selected; the old images and PDFs are
        // cleared only after the pick passes.
        val result = pickAndValidateMedicalRecordImages(source, emptyList()) ?: return
        discardAllMedicalRecordImages()
        discardAllMedicalRecordPdfs()
        applyMedicalRecordImagePickerResult(result, source)
    }

    private suspend fun pickAndValidateMedicalRecordImages(
        source: ImageSource,
        selectedPaths: List<String>,
    ): MediaPickerResult? {
        val result = when (source) {
            ImageSource.CAMERA -> pickMedicalRecordCameraImages(selectedPaths)
            ImageSource.ALBUM -> pickMedicalRecordAlbumImages(selectedPaths)
        }
        // A cancel returns quietly, while a failure shows a toast only when a non-blank message
        // exists.
        if (result.isCanceled) return null
        if (!result.isSuccess) {
            result.errorMessage?.takeIf { it.isNotBlank() }?.let { toast(it, this) }
            return null
        }
        val audit = validateMediaPickerResult(
            result,
            MediaAuditMode.RESULT_CHECK,
            MediaQualityScene.MEDICAL_RECORD_IMAGE,
        )
        // The pick is rejected when the audit protocol is invalid, when any check fails, or when
        // no paths came back even though checks passed.
        if (!audit.isProtocolValid || !audit.allPassed || result.paths.isEmpty()) {
            // Fixed toast text shown for every rejection on this line.
            toast("\u75c5\u5386\u56fe\u7247\u8d28\u91cf\u672a\u8fbe\u6807\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6216\u62cd\u6444", this)
            return null
        }
        return result
    }

    private suspend fun continueSelectMedicalRecordPdf() {
        val picked = pickMedicalRecordPdf() ?: return
        // When the capacity check fails, the method stops before any images are discarded.
        if (!ensureMedicalRecordPdfCapacity(picked)) return
        discardAllMedicalRecordImages()
        appendAndStartMedicalRecordPdfUpload(picked)
    }

    private suspend fun selectNewMedicalRecordPdf() {
        val picked = pickMedicalRecordPdf() ?: return
        // Unlike the continue path, this one skips the capacity check before clearing images.
        discardAllMedicalRecordImages()
        replaceAndStartMedicalRecordPdfUpload(picked)
    }
}
