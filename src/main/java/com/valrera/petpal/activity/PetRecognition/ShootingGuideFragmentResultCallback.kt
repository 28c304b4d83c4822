/*
 * Resumes a suspended coroutine with the shooting guide's Boolean result; a continuation may be
 * resumed only once.
 */
package com.valrera.petpal.activity.PetRecognition

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ShootingGuideFragmentResultCallback(
  private val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
  override fun invoke(getRound: Boolean) {
    continuation.resume(getRound)
  }
}
