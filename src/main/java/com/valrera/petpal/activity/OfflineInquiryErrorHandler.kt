package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.OfflineInquiryDialog

class OfflineInquiryErrorHandler(
    private val isResumed: AtomicBoolean,
    private val dialog: OfflineInquiryDialog,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The flag is set first, so guarded resumes after dismissal are skipped.
        isResumed.set(true)
        dialog.dismiss()
    }
}
