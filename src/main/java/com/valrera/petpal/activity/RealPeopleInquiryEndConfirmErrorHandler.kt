package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.RealPeopleInquiryEndDialog

class RealPeopleInquiryEndConfirmErrorHandler(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>,
    private val dialog: RealPeopleInquiryEndDialog,
) : (Throwable) -> Unit {
    /**
     * Claims the flag and resumes the caller with false before dismissing, since the resulting
     * dismissal then skips its guarded resume.
     */
    override fun invoke(error: Throwable) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
        dialog.dismiss()
    }
}
