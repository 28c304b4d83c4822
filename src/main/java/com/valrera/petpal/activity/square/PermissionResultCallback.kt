/*
 * Resumes the waiting coroutine with the grant result, so a callback-based permission request can
 * be awaited.
 */
package com.valrera.petpal.activity.square

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PermissionResultCallback(private val continuation: CancellableContinuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        continuation.resume(isGranted)
    }
}
