package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.RealPeopleInquiryEndDialog

class RealPeopleInquiryEndConfirmErrorHandler(
    private val isResumed: AtomicBoolean,
    private val dialog: RealPeopleInquiryEndDialog,
) : (Throwable) -> Unit {
    /**
     * Sets the flag before dismissing, so any flag-guarded resume that fires afterwards is
     * skipped.
     */
    override fun invoke(error: Throwable) {
        isResumed.set(true)
        dialog.dismiss()
    }
}
