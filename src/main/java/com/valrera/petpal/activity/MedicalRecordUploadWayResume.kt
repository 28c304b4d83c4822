package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The shared step of the upload-way callbacks: the first answer clears the sheet's four listeners
 * and resumes the waiting caller with the callback's tag; later answers do nothing.
 */
internal fun resumeAndClearMedicalRecordUpload(
    isResumed: AtomicBoolean,
    activity: Base29UiDialogActivity,
    continuation: Continuation<String>,
    result: String,
) {
    if (isResumed.compareAndSet(false, true)) {
        val viewModel = activity.medicalRecordUploadWayBottomSheetUiViewModel
        viewModel.onCameraUploadListener = null
        viewModel.onPhotoUploadListener = null
        viewModel.onFileUploadListener = null
        viewModel.onDismissListener = null
        continuation.resume(result)
    }
}
