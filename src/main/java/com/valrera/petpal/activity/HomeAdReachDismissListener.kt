/*
 * On dismissal, resumes the waiting coroutine with true rather than false, guarded by the shared
 * flag so that only the first result is delivered.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeAdReachDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }
}
