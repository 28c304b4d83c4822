/*
 * Invoked as a dialog confirm action, this resumes the Boolean continuation with true, unless the
 * passed-in AtomicBoolean is already set.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Confirm callback for showTeenModeAgreementConfirmDialog.
 */
internal class TeenModeConfirmCallback(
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
        continuation.resume(true)
    }
}
