/*
 * This dialog dismiss listener resumes the Boolean continuation with false, unless the passed-in
 * AtomicBoolean shows the continuation was already resumed.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Dismiss listener for showUnbindDouyinDialog.
 */
internal class UnbindDouyinDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Only the first holder of the flag to flip it resumes, so a dismissal after another
        // holder has already resumed changes nothing.
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
