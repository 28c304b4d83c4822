/*
 * Resumes with true on a positive choice after claiming the shared flag, so a later dismissal
 * cannot resume the continuation with false.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MicrophonePermissionPositiveCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(true)
        }
    }
}
