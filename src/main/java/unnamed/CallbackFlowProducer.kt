/*
 * Runs a caller's producer block as a channel-backed flow and requires the block to leave the
 * channel closed for send before it returns. ChannelFlow drives it: collectTo is handed the
 * producer scope, and create builds a new instance with the same block but a new context, capacity
 * or overflow policy.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext
import kotlin.Unit

internal class CallbackFlowProducer<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // Returning while the channel is still open throws, so awaitClose or a close must be the
        // block's last step.
        if (!scope.isClosedForSend) throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" + "Otherwise, a callback/listener may leak in case of external cancellation.\n" + "See callbackFlow API documentation for the details.")
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        CallbackFlowProducer(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
