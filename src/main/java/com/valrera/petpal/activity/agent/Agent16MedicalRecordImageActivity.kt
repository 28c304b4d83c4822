/*
 * Lets the user pick up to nine medical-record images from the album or camera, keeps them as
 * upload items in the view model, and uploads each new item in its own coroutine. After each pick,
 * the old and new item lists are compared: removed ids have their jobs cancelled, and new items
 * with no URL start uploading. The jobs map ties each image id to its live Job. Every progress,
 * success or failure write first checks that the job is still active, is still the one mapped to
 * that id, and that the image is still listed, so a cancelled or replaced upload cannot overwrite
 * newer state. Deleting, discarding, destroying the activity or switching pet cancels jobs before
 * the list changes.
 */
package com.valrera.petpal.activity.agent

import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PhotoUploadStatus
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.AppLogger
import unnamed.ImagePickSource

@AndroidEntryPoint
open class Agent16MedicalRecordImageActivity : Hilt_Agent16MedicalRecordImageActivity() {
    private var TAG = "Agent16MedicalRecordImageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Shared by every upload coroutine, so at most three uploads run at once; with five new
     * images, two suspend in withPermit until a permit frees.
     */
    private val medicalRecordImageUploadSemaphore = Semaphore(MEDICAL_RECORD_IMAGE_UPLOAD_CONCURRENCY)
    /**
     * Maps image id to its upload Job. An entry is removed by the cancel helpers, or by the job's
     * own completion handler only while the entry still holds that job.
     */
    private val medicalRecordImageUploadJobs = ConcurrentHashMap<String, Job>()

    suspend fun pickMedicalRecordAlbumImages(selectedPaths: List<String>): MediaPickerResult {
        return pickImagesFromAlbum(
            maxSelectCount = 9,
            initialSelectedPaths = selectedPaths,
            albumEntry = EntryState.HIDE,
            specScene = MediaSpecScene.MEDICAL_RECORD_IMAGE,
            qualityScene = MediaQualityScene.MEDICAL_RECORD_IMAGE,
            auditMode = MediaAuditMode.RESULT_CHECK
        )
    }

    suspend fun pickMedicalRecordCameraImages(selectedPaths: List<String>): MediaPickerResult {
        return captureMultiImages(
            initialSelectedPaths = selectedPaths,
            maxSelectCount = 9,
            photoAlbumEntry = EntryState.HIDE,
            cameraSwitchEntry = EntryState.HIDE,
            specScene = MediaSpecScene.MEDICAL_RECORD_IMAGE,
            qualityScene = MediaQualityScene.MEDICAL_RECORD_IMAGE,
            auditMode = MediaAuditMode.RESULT_CHECK
        )
    }

    fun applyMedicalRecordImagePickerResult(result: MediaPickerResult, pickerSource: ImagePickSource) {
        // Read before the replace so that reconcile can compare the old ids against the new ones.
        val previousItems = agentUIViewModel.medicalRecordImageUploadItems.value
        agentUIViewModel.replaceMedicalRecordImages(result.paths, pickerSource)
        reconcileMedicalRecordImageUploads(
            previousItems,
            agentUIViewModel.medicalRecordImageUploadItems.value
        )
        val sourceDesc = when (pickerSource) {
            ImagePickSource.CAMERA -> "多张拍照"
            ImagePickSource.ALBUM -> "相册选择"
        }
        AppLogger.debug(TAG, "电子病历${sourceDesc}返回，本地路径数量=${result.paths.size}")
    }

    fun deleteMedicalRecordImage(imageId: String) {
        cancelMedicalRecordImageUpload(imageId)
        agentUIViewModel.removeMedicalRecordImage(imageId)
    }

    fun discardAllMedicalRecordImages() {
        cancelAllMedicalRecordImageUploads()
        agentUIViewModel.clearMedicalRecordImages()
    }

    override fun onDestroy() {
        discardAllMedicalRecordImages()
        super.onDestroy()
    }

    /**
     * Images picked for the old pet are dropped and their uploads cancelled before the base class
     * handles the change.
     */
    override fun onAgentPetChanged(oldPetId: String, newPetId: String) {
        discardAllMedicalRecordImages()
        super.onAgentPetChanged(oldPetId, newPetId)
    }

    fun retryMedicalRecordImageUpload(imageId: String) {
        // Only an item in FAILED state can be retried; an unknown id or any other status returns
        // without changes.
        val item = agentUIViewModel.medicalRecordImageUploadItems.value.firstOrNull {
            it.id == imageId && it.uploadStatus == PhotoUploadStatus.FAILED
        } ?: return
        // Removes and cancels any job still mapped to this id, so the running-job check in start
        // does not skip the retry.
        cancelMedicalRecordImageUpload(imageId)
        startMedicalRecordImageUpload(item)
    }

    private fun reconcileMedicalRecordImageUploads(
        oldItems: List<PhotoUploadItemUIEntity>,
        newItems: List<PhotoUploadItemUIEntity>
    ) {
        // Example: old ids {a,b} and new ids {b,c}. Job a is cancelled, c starts if its imageUrl
        // is blank, and b is left as it is.
        val oldIds = oldItems.map { it.id }.toHashSet()
        val newIds = newItems.map { it.id }.toHashSet()
        oldIds.filterNot(newIds::contains).forEach(::cancelMedicalRecordImageUpload)
        // Items that already carry a URL count as uploaded and get no job.
        newItems
            .filter { it.id !in oldIds && it.imageUrl.isBlank() }
            .forEach(::startMedicalRecordImageUpload)
    }

    private fun startMedicalRecordImageUpload(item: PhotoUploadItemUIEntity) {
        // An id whose job is still running is not started a second time.
        if (medicalRecordImageUploadJobs[item.id]?.isActive == true) {
            return
        }
        // Resets the item to UPLOADING at 0 with an empty URL before the job exists, which also
        // clears a retried item's failed state.
        agentUIViewModel.updateMedicalRecordImageUploadState(
            imageId = item.id,
            status = PhotoUploadStatus.UPLOADING,
            progress = 0,
            imageUrl = ""
        )
        // Starting lazily lets the job be stored in the map and given its completion handler
        // before any of its code checks the map.
        val job = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            runMedicalRecordImageUpload(item)
        }
        medicalRecordImageUploadJobs[item.id] = job
        // The two-argument remove deletes the entry only if it still holds this job, so a newer
        // job for the same id is kept.
        job.invokeOnCompletion {
            medicalRecordImageUploadJobs.remove(item.id, job)
        }
        job.start()
    }

    private suspend fun runMedicalRecordImageUpload(item: PhotoUploadItemUIEntity) {
        try {
            medicalRecordImageUploadSemaphore.withPermit {
                // Checked after the permit is taken, because the job may have been cancelled or
                // the image removed while it waited.
                if (!currentCoroutineContext().isActive || !containsMedicalRecordImage(item.id)) {
                    return@withPermit
                }
                uploadMedicalRecordImage(item)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // A failure is written only when a job is found, and markFailed then confirms that the
            // job is still current.
            val job = currentCoroutineContext()[Job]
            if (job != null) {
                markMedicalRecordImageUploadFailed(item.id, job)
            }
        }
    }

    private suspend fun uploadMedicalRecordImage(item: PhotoUploadItemUIEntity) {
        // The job is captured once so that both the progress callback and the final result can be
        // matched against the map entry.
        val currentJob = currentCoroutineContext()[Job] ?: return
        val uploadedUrl = ossViewModel.createUrlByOss4Image4medicalRecord(
            item.localPath,
            ""
        ) { progress ->
            if (isCurrentMedicalRecordImageUpload(item.id, currentJob)) {
                agentUIViewModel.updateMedicalRecordImageUploadState(
                    imageId = item.id,
                    status = PhotoUploadStatus.UPLOADING,
                    progress = progress
                )
            }
        }
        if (isCurrentMedicalRecordImageUpload(item.id, currentJob)) {
            completeMedicalRecordImageUpload(item.id, currentJob, uploadedUrl)
        }
    }

    private fun completeMedicalRecordImageUpload(imageId: String, job: Job, imageUrl: String?) {
        // A null or blank URL counts as a failure, not a success.
        if (imageUrl.isNullOrBlank()) {
            markMedicalRecordImageUploadFailed(imageId, job)
            return
        }
        agentUIViewModel.updateMedicalRecordImageUploadState(
            imageId = imageId,
            status = PhotoUploadStatus.UPLOADED,
            progress = 100,
            imageUrl = imageUrl
        )
    }

    private fun markMedicalRecordImageUploadFailed(imageId: String, job: Job) {
        if (!isCurrentMedicalRecordImageUpload(imageId, job)) {
            return
        }
        // Keeps the last reported progress on the failed item; if the item is gone, nothing is
        // written.
        val progress = agentUIViewModel.medicalRecordImageUploadItems.value
            .firstOrNull { it.id == imageId }
            ?.uploadProgress
            ?: return
        agentUIViewModel.updateMedicalRecordImageUploadState(
            imageId = imageId,
            status = PhotoUploadStatus.FAILED,
            progress = progress,
            imageUrl = ""
        )
    }

    private fun isCurrentMedicalRecordImageUpload(imageId: String, job: Job): Boolean {
        // The identity check (===) ensures that only the exact job now mapped to the id counts as
        // current.
        return job.isActive &&
            medicalRecordImageUploadJobs[imageId] === job &&
            containsMedicalRecordImage(imageId)
    }

    private fun containsMedicalRecordImage(imageId: String): Boolean {
        return agentUIViewModel.medicalRecordImageUploadItems.value.any {
            it.id == imageId
        }
    }

    private fun cancelMedicalRecordImageUpload(imageId: String) {
        medicalRecordImageUploadJobs.remove(imageId)?.cancel()
    }

    private fun cancelAllMedicalRecordImageUploads() {
        // The jobs are copied and the map is cleared first, so the current-job check fails for
        // each of them before it is cancelled.
        val jobs = medicalRecordImageUploadJobs.values.toList()
        medicalRecordImageUploadJobs.clear()
        jobs.forEach(Job::cancel)
    }

    private companion object {
        private const val MEDICAL_RECORD_IMAGE_UPLOAD_CONCURRENCY = 3
    }
}
