/*
 * Resumes the waiting coroutine with the fixed string "upload_video" when invoked as a no-argument
 * callback.
 */
package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AddNoteUploadVideoAction(
    private val continuation: Continuation<String>,
) : () -> Unit {

    override fun invoke() {
        continuation.resume("upload_video")
    }

}
