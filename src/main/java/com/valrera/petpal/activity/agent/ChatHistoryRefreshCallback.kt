/*
 * Wraps a suspended coroutine's continuation as a Boolean callback, so callback-style refresh code
 * can resume it.
 */
package com.valrera.petpal.activity.agent

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChatHistoryRefreshCallback(
    private val coroutineScope: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        coroutineScope.resume(done)
    }
}
