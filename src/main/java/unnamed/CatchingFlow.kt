@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.Unit

class CatchingFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val catchAction: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Call catch action with the exception
            val catchCollector = ThrowingCollector(e)
            // The catch action gets the failure through a ThrowingCollector instead of the
            // downstream collector. The original exception is still rethrown afterwards.
            invokeSafely(catchCollector, catchAction, e)
            throw e // Re-throw the exception
        }
        
        // If no exception, call catch action with null
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.catchAction(null)
        } finally {
            // Runs even when the catch action throws.
            safeCollector.releaseIntercepted()
        }
    }
}

// Runs the action with the failure as cause; a different exception thrown by the action carries the
// failure as suppressed.
private suspend fun <T> invokeSafely(
    collector: FlowCollector<T>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
