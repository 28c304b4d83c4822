/*
 * When an entry is picked, dismisses the bottom sheet first and then resumes the waiting coroutine
 * with the picked title string.
 */
package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.BasicListBottomSheet as BottomDialogHandle

class StringListSelectCallback(
    private val continuation: Continuation<String>,
) : (String, BottomDialogHandle) -> Unit {
    override fun invoke(title: String, handle: BottomDialogHandle) {
        handle.dismiss()
        continuation.resume(title)
    }
}
