package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.OfflineTimeExchangeDialog

internal class OfflineTimeEnergyExchangeErrorCallback(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
    private val dialog: OfflineTimeExchangeDialog
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The flag is claimed and the caller resumed with false here, since the resulting
        // dismissal then skips its guarded resume.
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
        dialog.dismiss()
    }
}
