/*
 * Invoked as a dialog cancel action, this resumes the Boolean continuation with false, unless the
 * passed-in AtomicBoolean is already set.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Cancel callback for showUnbindDouyinDialog.
 */
internal class UnbindDouyinCancelCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : () -> Unit {

    override fun invoke() {
        resumeOnce()
    }

    private fun resumeOnce() {
        // The first caller to flip the flag from false to true resumes; any later call returns, so
        // the continuation is never resumed twice.
        if (!isResumed.compareAndSet(false, true)) return
        continuation.resume(false)
    }
}
