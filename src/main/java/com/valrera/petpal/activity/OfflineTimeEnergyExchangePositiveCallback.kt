/*
 * Resumes with true on a positive choice, first flipping the shared flag so any following
 * dismissal skips its own resume.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OfflineTimeEnergyExchangePositiveCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }
}
