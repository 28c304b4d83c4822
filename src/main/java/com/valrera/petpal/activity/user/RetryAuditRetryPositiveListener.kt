/*
 * Resumes the waiting coroutine with true when the dialog button it is attached to is clicked; the
 * which index is not checked.
 */
package com.valrera.petpal.activity.user

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RetryAuditRetryPositiveListener(
    private val continuation: Continuation<Boolean?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        continuation.resume(true)
    }
}
