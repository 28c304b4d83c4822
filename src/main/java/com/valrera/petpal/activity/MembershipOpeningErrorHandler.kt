/*
 * On error, marks the shared flag as taken, then dismisses the dialog; guarded resumes sharing
 * that flag then do nothing.
 */
package com.valrera.petpal.activity

import java.util.concurrent.atomic.AtomicBoolean
import unnamed.MembershipOpeningDialog

class MembershipOpeningErrorHandler(
    private val isResumed: AtomicBoolean,
    private val dialog: MembershipOpeningDialog,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        isResumed.set(true)
        dialog.dismiss()
    }
}
