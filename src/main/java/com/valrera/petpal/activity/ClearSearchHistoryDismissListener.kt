/*
 * On dialog dismissal, resumes the waiting coroutine with false unless the shared flag shows that
 * a result was already delivered.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearSearchHistoryDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // The flag flips from false to true only once, so a later dismissal after a button press
        // finds it true and skips the resume.
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
