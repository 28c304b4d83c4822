/*
 * Dismisses the given sheet, then resumes the waiting coroutine with the chosen code; there is no
 * guard flag, so it must run at most once per continuation.
 */
package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.BasicListBottomSheet as JoinGroupTypeDialog

internal class JoinGroupTypeDialogCallback(
    private val continuation: Continuation<String>
) : (String, JoinGroupTypeDialog) -> Unit {
    override fun invoke(code: String, dialog: JoinGroupTypeDialog) {
        dialog.dismiss()
        continuation.resume(code)
    }
}
