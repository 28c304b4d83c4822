/*
 * Lets the user pick, upload, retry, preview and discard one medical-record PDF, whose item list
 * lives in the agent view model. Each item's upload runs as a coroutine Job kept in a concurrent
 * map keyed by item id, and a semaphore limits how many uploads run at once. Every state update a
 * job makes first checks that the job is still the registered, active one for an item still in the
 * list, so cancelled or replaced uploads change nothing. Picked files are released only after any
 * job reading them has completed.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.file.PickedFile
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PdfUploadStatus
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import unnamed.PplogHelper

@AndroidEntryPoint
open class Agent17MedicalRecordPdfActivity : Hilt_Agent17MedicalRecordPdfActivity() {
    private var TAG = "Agent17MedicalRecordPdfActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Holds at most one Job per item id; a job removes itself on completion only if it is still
     * the mapped one.
     */
    private val medicalRecordPdfUploadJobs = ConcurrentHashMap<String, Job>()
    /**
     * Shared by all uploads; with a limit of 3, a fourth upload waits for a permit before it
     * starts sending.
     */
    private val medicalRecordPdfUploadSemaphore = Semaphore(MEDICAL_RECORD_PDF_UPLOAD_CONCURRENCY)

    fun deleteMedicalRecordPdf(id: String) {
        discardMedicalRecordPdf(id)
    }

    fun appendAndStartMedicalRecordPdfUpload(pickedFile: PickedFile) {
        // An empty result means the view model took no item, so the file is released here and
        // nothing else holds it.
        val items = getAgentUIViewModel().appendMedicalRecordPdfs(listOf(pickedFile))
        if (items.isEmpty()) {
            releasePickedFile(pickedFile)
            return
        }
        items.forEach(::startMedicalRecordPdfUpload)
        PplogHelper.debug(TAG, "电子病历PDF选择成功，文件大小=${pickedFile.sizeBytes}")
    }

    /**
     * 先取消该项的上传任务，再从列表移除，最后释放文件。
     */
    private fun discardMedicalRecordPdf(id: String) {
        val item = getAgentUIViewModel().medicalRecordPdfUploadItems.value
            ?.firstOrNull { it.id == id }
            ?: return
        // Removing the job from the map first makes isCurrentMedicalRecordPdfUpload false for it,
        // so late progress or failure callbacks from the cancelled upload are ignored.
        val job = cancelMedicalRecordPdfUpload(id)
        getAgentUIViewModel().removeMedicalRecordPdf(id)
        releaseMedicalRecordPdfAfterUpload(item.pickedFile, job)
    }

    private fun handleMedicalRecordPdfUploadException(
        id: String,
        job: Job,
        exception: Exception,
    ) {
        // A stale or cancelled job returns here, so only the current upload marks the item failed
        // and shows the error toast.
        if (!isCurrentMedicalRecordPdfUpload(id, job)) return
        markMedicalRecordPdfUploadFailed(id, job)
        toast("PDF上传失败，请点击重试", this)
        Log.e(TAG, "电子病历PDF上传异常: " + exception.message, exception)
    }

    override fun onDestroy() {
        // Cancels every upload and releases each picked file before the activity is torn down.
        discardAllMedicalRecordPdfs()
        super.onDestroy()
    }

    /**
     * 切换宠物时清空已选 PDF。
     */
    override fun onAgentPetChanged(petId: String, previousPetId: String) {
        discardAllMedicalRecordPdfs()
        super.onAgentPetChanged(petId, previousPetId)
    }

    /**
     * 选择 PDF：取消时返回 null，失败时提示错误信息。
     */
    suspend fun pickMedicalRecordPdf(): PickedFile? {
        val pickerResult = pickPdfFile(maxFileSizeBytes = MEDICAL_RECORD_PDF_MAX_FILE_SIZE_BYTES)
        if (pickerResult.isCanceled) {
            return null
        }
        if (!pickerResult.isSuccess) {
            // A null or blank error message means no toast, but null is still returned.
            val errorMessage = pickerResult.errorMessage?.takeIf { it.isNotBlank() }
            if (errorMessage != null) {
                toast(errorMessage, this)
            }
            return null
        }
        return pickerResult.file ?: run {
            toast("系统未返回PDF文件", this)
            null
        }
    }

    /**
     * 预览 PDF：本地文件可读时用本地路径，否则用远端 URL。
     */
    fun previewMedicalRecordPdf(id: String) {
        val item = getAgentUIViewModel().medicalRecordPdfUploadItems.value
            ?.firstOrNull { it.id == id }
            ?: return
        // The local copy is used only while it is still a readable file; otherwise the remote URL
        // is used, and a blank URL stops the preview.
        val url = item.pickedFile.localPath.takeIf {
            item.pickedFile.localFile.isFile && item.pickedFile.localFile.canRead()
        } ?: item.fileUrl
        if (url.isBlank()) {
            toast("PDF文件暂时无法查看", this)
            return
        }
        toPdfPreviewActivity(url)
    }

    /**
     * 用新选择的 PDF 替换已有列表并开始上传。
     */
    fun replaceAndStartMedicalRecordPdfUpload(pickedFile: PickedFile) {
        // The old list is read before it is replaced so its files can still be released
        // afterwards, each waiting for its cancelled job.
        val items = getAgentUIViewModel().medicalRecordPdfUploadItems.value
        val jobsById = cancelAllMedicalRecordPdfUploads()
        val items2 = getAgentUIViewModel().replaceMedicalRecordPdfs(listOf(pickedFile))
        items?.forEach { item ->
            releaseMedicalRecordPdfAfterUpload(item.pickedFile, jobsById[item.id])
        }
        if (items2.isEmpty()) {
            releasePickedFile(pickedFile)
            return
        }
        items2.forEach(::startMedicalRecordPdfUpload)
    }

    /**
     * 重试上传失败的 PDF；本地缓存不可读时需重新选择。
     */
    fun retryMedicalRecordPdfUpload(id: String) {
        val item = getAgentUIViewModel().medicalRecordPdfUploadItems.value
            ?.firstOrNull { it.id == id && it.uploadStatus == PdfUploadStatus.FAILED }
            ?: return
        // A retry needs the cached local file; if it is gone, the item is dropped entirely and the
        // user must pick again.
        if (!item.pickedFile.localFile.isFile || !item.pickedFile.localFile.canRead()) {
            toast("PDF缓存已失效，请重新选择", this)
            discardMedicalRecordPdf(id)
            return
        }
        startMedicalRecordPdfUpload(item)
    }

    private fun cancelAllMedicalRecordPdfUploads(): Map<String, Job> {
        // The map is copied and cleared before cancelling, so the jobs' completion handlers find
        // nothing to remove and the caller still gets every cancelled job by id.
        val snapshot = medicalRecordPdfUploadJobs.toMap()
        medicalRecordPdfUploadJobs.clear()
        snapshot.values.forEach { it.cancel() }
        return snapshot
    }

    private fun cancelMedicalRecordPdfUpload(id: String): Job? {
        return medicalRecordPdfUploadJobs.remove(id)?.also { it.cancel() }
    }

    private fun completeMedicalRecordPdfUpload(id: String, fileUrl: String) {
        getAgentUIViewModel().updateMedicalRecordPdfUploadState(
            pdfId = id,
            status = PdfUploadStatus.UPLOADED,
            progress = 100,
            fileUrl = fileUrl,
        )
    }

    /**
     * 上传任务尚未结束时，等任务结束后再释放文件。
     */
    private fun releaseMedicalRecordPdfAfterUpload(pickedFile: PickedFile, job: Job?) {
        // A cancelled job stays incomplete until its coroutine finishes unwinding, so the file is
        // not released while the upload may still be reading it.
        if (job != null && !job.isCompleted) {
            job.invokeOnCompletion { releasePickedFile(pickedFile) }
            return
        }
        releasePickedFile(pickedFile)
    }

    private suspend fun runMedicalRecordPdfUpload(item: PdfUploadItemUIEntity) {
        // The running job itself is the identity checked against the map on every state update.
        val job = coroutineContext[Job] ?: return
        try {
            // 用信号量限制同时上传的 PDF 数量
            medicalRecordPdfUploadSemaphore.withPermit {
                // Checked again after the permit is acquired, because the item may have been
                // removed or replaced while waiting.
                if (!isCurrentMedicalRecordPdfUpload(item.id, job)) return@withPermit
                uploadMedicalRecordPdf(item, job)
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so a cancelled upload is never reported as a failure.
            throw cancellation
        } catch (exception: Exception) {
            handleMedicalRecordPdfUploadException(item.id, job, exception)
        }
    }

    private fun startMedicalRecordPdfUpload(item: PdfUploadItemUIEntity) {
        // An upload already in progress for this id is left running; a finished or leftover entry
        // is cancelled and replaced.
        if (medicalRecordPdfUploadJobs[item.id]?.isActive == true) return
        cancelMedicalRecordPdfUpload(item.id)
        getAgentUIViewModel().updateMedicalRecordPdfUploadState(item.id, PdfUploadStatus.UPLOADING, 0, "")
        // The job is started lazily so it is registered in the map before its body runs; otherwise
        // the first currency check could fail.
        val job = lifecycleScope.launch(start = CoroutineStart.LAZY) { runMedicalRecordPdfUpload(item) }
        medicalRecordPdfUploadJobs[item.id] = job
        // The two-argument remove leaves a newer job for the same id untouched.
        job.invokeOnCompletion { medicalRecordPdfUploadJobs.remove(item.id, job) }
        job.start()
    }

    private fun updateMedicalRecordPdfProgress(id: String, job: Job, progress: Int) {
        if (isCurrentMedicalRecordPdfUpload(id, job)) {
            getAgentUIViewModel().updateMedicalRecordPdfUploadState(
                pdfId = id,
                status = PdfUploadStatus.UPLOADING,
                progress = progress,
            )
        }
    }

    private suspend fun uploadMedicalRecordPdf(item: PdfUploadItemUIEntity, job: Job) {
        val result = ossViewModel.uploadFile4MedicalRecord(
            file = item.pickedFile.localFile,
            fileType = PDF_MIME_TYPE,
        ) { progress ->
            updateMedicalRecordPdfProgress(item.id, job, progress)
        }
        if (!isCurrentMedicalRecordPdfUpload(item.id, job)) return
        // Only a success flag of true with a non-blank URL counts as uploaded; anything else marks
        // the item failed.
        if (result.isSuccess == true && !result.data.isBlank()) {
            completeMedicalRecordPdfUpload(item.id, result.data)
            return
        }
        markMedicalRecordPdfUploadFailed(item.id, job)
        val message = result.errorUserMessage.orEmpty()
        // A blank server message falls back to the default retry prompt; otherwise the server text
        // is shown.
        toast(message.takeIf { it.isBlank() }?.let { "PDF上传失败，请点击重试" } ?: message, this)
    }

    /**
     * 任务仍活跃、仍是该项登记的任务且列表中仍有该项时，才算当前上传。
     */
    private fun isCurrentMedicalRecordPdfUpload(id: String, job: Job): Boolean =
        job.isActive && medicalRecordPdfUploadJobs[id] === job &&
                getAgentUIViewModel().medicalRecordPdfUploadItems.value?.any { it.id == id } == true

    private fun markMedicalRecordPdfUploadFailed(id: String, job: Job) {
        if (!isCurrentMedicalRecordPdfUpload(id, job)) return
        getAgentUIViewModel().medicalRecordPdfUploadItems.value?.firstOrNull { it.id == id }?.let {
            // Keeps the last progress, so an upload that stopped at 40 shows FAILED at 40.
            getAgentUIViewModel().updateMedicalRecordPdfUploadState(id, PdfUploadStatus.FAILED, it.uploadProgress, "")
        }
    }

    /**
     * 取消所有上传任务，清空列表并释放文件。
     */
    fun discardAllMedicalRecordPdfs() {
        val snapshot = getAgentUIViewModel().medicalRecordPdfUploadItems.value
        val jobsById = cancelAllMedicalRecordPdfUploads()
        getAgentUIViewModel().clearMedicalRecordPdfs()
        snapshot?.forEach { item ->
            releaseMedicalRecordPdfAfterUpload(item.pickedFile, jobsById[item.id])
        }
    }

    /**
     * 已有 PDF 时不再接受新文件，并释放该文件。
     */
    fun ensureMedicalRecordPdfCapacity(pickedFile: PickedFile): Boolean {
        val count = getAgentUIViewModel().medicalRecordPdfUploadItems.value?.size ?: 0
        // Only an empty list accepts a file; the rejected file is released here, because the
        // caller does not keep it.
        return if (count < 1) {
            true
        } else {
            releasePickedFile(pickedFile)
            toast("最多上传1个PDF文件", this)
            false
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, passed to the picker as its size limit.
         */
        private const val MEDICAL_RECORD_PDF_MAX_FILE_SIZE_BYTES = 100L * 1024 * 1024
        private const val MEDICAL_RECORD_PDF_UPLOAD_CONCURRENCY = 3
    }
}
