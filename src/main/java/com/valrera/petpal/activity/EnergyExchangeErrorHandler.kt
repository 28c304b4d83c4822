/*
 * On error, marks the shared flag as taken, then dismisses the dialog; guarded resumes sharing
 * that flag then do nothing.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.EnergyExchangeDialog

class EnergyExchangeErrorHandler(
    private val isResumed: AtomicBoolean,
    private val dialog: EnergyExchangeDialog,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        isResumed.set(true)
        dialog.dismiss()
    }
}
