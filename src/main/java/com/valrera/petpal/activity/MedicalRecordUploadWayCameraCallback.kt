/*
 * Passes the shared flag, activity and continuation unchanged to resumeAndClearMedicalRecordUpload
 * with the tag "camera_upload"; the four upload-way callbacks differ only in that tag.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

internal class MedicalRecordUploadWayCameraCallback(
    private val isResumed: AtomicBoolean,
    private val activity: Base29UiDialogActivity,
    private val continuation: Continuation<String>
) : () -> Unit {
    override fun invoke() {
        resumeAndClearMedicalRecordUpload(isResumed, activity, continuation, "camera_upload")
    }
}
