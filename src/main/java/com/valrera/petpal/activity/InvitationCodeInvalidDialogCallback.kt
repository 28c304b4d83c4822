/*
 * Resumes the suspended Boolean continuation with false, but only when compareAndSet flips the
 * shared flag from false to true, so any later call does nothing.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class InvitationCodeInvalidDialogCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
