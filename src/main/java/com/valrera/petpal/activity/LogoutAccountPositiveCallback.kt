/*
 * Resumes with true once the positive action fires, guarded by compareAndSet so only the first of
 * the sharing callbacks delivers a result.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LogoutAccountPositiveCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }
}
