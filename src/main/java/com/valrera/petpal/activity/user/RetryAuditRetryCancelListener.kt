/*
 * Resumes the waiting coroutine with false on cancel, unlike the continue dialog's cancel
 * listener, which resumes with null.
 */
package com.valrera.petpal.activity.user

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RetryAuditRetryCancelListener(
    private val continuation: Continuation<Boolean?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        continuation.resume(false)
    }
}
