/*
 * Resumes the waiting coroutine with false when invoked, but only if this call is the first to
 * claim the shared flag.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OfflineInquiryCancelAction(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
