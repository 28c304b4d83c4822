/*
 * Resumes the waiting coroutine with false when the dialog is dismissed, unless a handler sharing
 * the flag already claimed it; a continuation may be resumed only once.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RevokeMessageDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
