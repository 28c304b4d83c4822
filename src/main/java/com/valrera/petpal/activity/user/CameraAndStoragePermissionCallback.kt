/*
 * Bridges a permission callback to a coroutine: invoke resumes the waiting continuation with the
 * granted flag.
 */
package com.valrera.petpal.activity.user

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CameraAndStoragePermissionCallback(
    private val continuation: Continuation<Boolean?>
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        continuation.resume(granted)
    }
}
