/*
 * Resumes the waiting coroutine with false when the dialog is dismissed. If another callback
 * sharing this flag already set it to true, compareAndSet fails and the dismissal is a no-op.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginAgreementConfirmDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
