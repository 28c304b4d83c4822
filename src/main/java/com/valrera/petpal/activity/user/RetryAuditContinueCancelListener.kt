/*
 * Resumes the waiting coroutine with null when the dialog is cancelled, a third outcome beside the
 * true and false given by the button listeners.
 */
package com.valrera.petpal.activity.user

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RetryAuditContinueCancelListener(
    private val continuation: Continuation<Boolean?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Cancelled without picking either button
        continuation.resume(null)
    }
}
