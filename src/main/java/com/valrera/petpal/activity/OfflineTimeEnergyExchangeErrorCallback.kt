package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.OfflineTimeExchangeDialog

internal class OfflineTimeEnergyExchangeErrorCallback(
    private val isResumed: AtomicBoolean,
    private val dialog: OfflineTimeExchangeDialog
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The flag is set before dismissing, so no callback sharing it resumes afterwards,
        // including on the resulting dismissal.
        isResumed.set(true)
        dialog.dismiss()
    }
}
