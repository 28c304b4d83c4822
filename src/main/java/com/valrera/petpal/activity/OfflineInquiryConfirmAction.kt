/*
 * Resumes the waiting coroutine with true when invoked; the compare-and-set on the shared flag
 * lets only the first claiming handler resume it.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OfflineInquiryConfirmAction(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }
}
