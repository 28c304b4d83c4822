package unnamed

// Moved as it was from FlowEmitter.kt: kotlinx.coroutines' UndispatchedContextCollector (ChannelFlow.kt),
// which a merging tool had put beside FlowEmitter. It calls the library's internal threadContextElements and
// withContextUndispatched, and nothing in this tree builds it; the served kotlinx-coroutines does this on its own.
// This file STAYS OUT of the build.

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * 在指定上下文中不经调度地向下游发射
 */
class UndispatchedFlowEmitter(
    downstream: FlowCollector<Any?>,
    private val emitContext: CoroutineContext
) : FlowCollector<Any?> {
    /**
     * Computed once and reused for every emit.
     */
    private val countOrElement = threadContextElements(emitContext)
    private val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: Any?) {
        withContextUndispatched(emitContext, value, countOrElement, emitRef)
    }
}
