/*
 * Button callback that resumes the waiting coroutine with true, first claiming the shared flag so
 * a second resume cannot happen.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InvitationCodeInvalidPositiveAction(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : () -> Unit {
    private fun resumeOnce() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }

    override fun invoke(): Unit = resumeOnce()
}
