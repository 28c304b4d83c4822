/*
 * Resumes the waiting coroutine with true paired with the given resend choice, so passing true
 * yields (true, true), if no handler claimed the shared flag first.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResendImageResultCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Pair<Boolean, Boolean>>,
) : (Boolean) -> Unit {
    override fun invoke(resendImage: Boolean) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true to resendImage)
        }
    }
}
