/*
 * Closes the bottom sheet, then resumes the waiting coroutine with the chosen string; with no
 * guard flag, it must run at most once per continuation.
 */
package com.valrera.petpal.activity

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GroupTypeSelectionAction(
    private val continuation: Continuation<String?>,
) : (String, BottomSheetDialog) -> Unit {

    override fun invoke(value: String, dialog: BottomSheetDialog) {
            dialog.dismiss()
            continuation.resume(value)
        }
}
