/*
 * Resumes the waiting coroutine with the fixed string "upload_image" when invoked as a no-argument
 * callback.
 */
package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AddNoteUploadImageAction(
    private val continuation: Continuation<String>,
) : () -> Unit {

    override fun invoke() {
        continuation.resume("upload_image")
    }

}
