/*
 * Passes the same flag, activity and continuation as its sibling upload-way callbacks to
 * resumeAndClearMedicalRecordUpload, but with an empty tag string.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

internal class MedicalRecordUploadWayEmptyCallback(
    private val isResumed: AtomicBoolean,
    private val activity: Base29UiDialogActivity,
    private val continuation: Continuation<String>
) : () -> Unit {
    override fun invoke() {
        resumeAndClearMedicalRecordUpload(isResumed, activity, continuation, "")
    }
}
