package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.OfflineInquiryDialog

class OfflineInquiryErrorHandler(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
    private val dialog: OfflineInquiryDialog,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The flag is claimed and the caller resumed with false here, since the dismiss listener
        // then skips its guarded resume.
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
        dialog.dismiss()
    }
}
