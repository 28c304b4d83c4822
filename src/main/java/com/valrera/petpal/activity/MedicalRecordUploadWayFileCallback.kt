/*
 * Hands resumeAndClearMedicalRecordUpload the tag "file_upload" together with the shared flag,
 * activity and continuation, doing no work of its own.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

internal class MedicalRecordUploadWayFileCallback(
    private val isResumed: AtomicBoolean,
    private val activity: Base29UiDialogActivity,
    private val continuation: Continuation<String>
) : () -> Unit {
    override fun invoke() {
        resumeAndClearMedicalRecordUpload(isResumed, activity, continuation, "file_upload")
    }
}
