package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** A state flow with the given buffer and context applied; -3 keeps the default buffer. */
fun <T> StateFlow<T>.fuseStateFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    var flow: Flow<T> = this
    if (capacity == Channel.CONFLATED) {
        flow = flow.buffer(0, BufferOverflow.DROP_OLDEST)
    } else if (capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
        flow = flow.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow)
    }
    if (context != EmptyCoroutineContext) flow = flow.flowOn(context)
    return flow
}
