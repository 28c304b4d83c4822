/*
 * Resumes the waiting coroutine with (false, false) on dismissal, unless a handler sharing the
 * flag already claimed it; a false first value marks the result as a dismissal.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResendFileDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Pair<Boolean, Boolean>>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false to false)
        }
    }
}
