/*
 * Resumes with false on a negative choice, claiming the shared flag first so a following dismissal
 * or repeated tap cannot resume the continuation again.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginAgreementConfirmNegativeCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
