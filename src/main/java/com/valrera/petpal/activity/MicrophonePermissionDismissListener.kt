/*
 * Resumes the waiting coroutine with false on dismissal, but only when the shared flag is still
 * false; if a button callback set it first, compareAndSet fails and nothing is resumed.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MicrophonePermissionDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
