/*
 * Dismisses the given dialog when invoked, whether the throwable it receives is null or not.
 */
package com.valrera.petpal.activity.user

import android.content.DialogInterface

class RetryAuditContinueDismissCallback(
    private val dialog: DialogInterface
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        dialog.dismiss()
    }
}
