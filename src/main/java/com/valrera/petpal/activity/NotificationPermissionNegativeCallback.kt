/*
 * Resumes with false on every call; with no guard flag it must run at most once, because a
 * continuation resumes only once.
 */
package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NotificationPermissionNegativeCallback(
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
