package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CountConsumptionDialog

internal class RealPeopleInquiryCountConsumptionErrorCallback(
    private val isResumed: AtomicBoolean,
    private val dialog: CountConsumptionDialog
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The flag is set before dismissing, so no callback sharing it resumes afterwards,
        // including on the resulting dismissal.
        isResumed.set(true)
        dialog.dismiss()
    }
}
