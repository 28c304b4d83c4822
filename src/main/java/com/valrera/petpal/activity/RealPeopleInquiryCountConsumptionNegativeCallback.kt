/*
 * Resumes with false on a negative choice, first flipping the shared flag so any following
 * dismissal skips its own resume.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RealPeopleInquiryCountConsumptionNegativeCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
