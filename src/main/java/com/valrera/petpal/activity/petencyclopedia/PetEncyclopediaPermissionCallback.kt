/*
 * Turns a granted or denied callback into the result of a suspended coroutine by resuming its
 * waiting continuation with that value.
 */
package com.valrera.petpal.activity.petencyclopedia

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PetEncyclopediaPermissionCallback(private val continuation: CancellableContinuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = continuation.resume(granted)
}
