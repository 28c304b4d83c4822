/*
 * Button callback that resumes the waiting coroutine with false, first claiming the shared flag so
 * no other callback can resume it again.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearSearchHistoryNegativeAction(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : () -> Unit {
    private fun resumeOnce() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }

    override fun invoke(): Unit = resumeOnce()
}
