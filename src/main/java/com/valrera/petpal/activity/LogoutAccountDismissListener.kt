/*
 * Reports false when the dialog goes away, unless a button callback holding the same flag already
 * resumed; for example, after a positive tap the flag is true and nothing happens.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LogoutAccountDismissListener(
    private val isResumed: AtomicBoolean,
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (isResumed.compareAndSet(false, true)) {
            continuation.resume(false)
        }
    }
}
