/*
 * A Flow whose collect behaviour depends on id, each case wrapping an upstream flow: a start
 * action before upstream values, catch handling, filtering through a predicate with shared flag
 * state, early ending through an abort, a callback-wrapped collector, or a shared flow with a
 * string argument. first and second are untyped and cast per case. The file-level Suppress gives
 * access to the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.Unit

class OperatorFlow(private val id: Int, private val first: Any?, private val second: Any?) : Flow<Any?> {
    /**
     * Puts the callback in first and the upstream in second under id 4, the order case 4 casts
     * them in.
     */
    constructor(upstream: Flow<Any?>, callback: CallbackHolder2) : this(4, callback, upstream)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            0 -> {
                // runs the start action on a checked collector, then passes the upstream values on
                flow(first as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
                (second as Flow<Any?>).collect(collector)
            }
            // catch only handles exceptions from the upstream, not from the downstream collector.
            1 -> (first as OperatorFlow).catch(second as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
            2 -> {
                // A new flag is made on each collect, so separate collections never share its
                // state.
                val state = MutableFlag()
                (first as OperatorFlow).collect(FlowEmitter(state, collector, second as suspend (Any?) -> Boolean))
            }
            3 -> {
                val limitedCollector = SnapshotUploadCollector(3, second, collector)
                try {
                    (first as OperatorFlow).collect(limitedCollector)
                } catch (e: AbortFlowException) {
                    // only an abort raised by this collector ends the flow quietly
                    if (e.owner !== limitedCollector) {
                        throw e
                    }
                    // After swallowing its own abort, this still throws if the coroutine was
                    // cancelled in the meantime.
                    currentCoroutineContext().ensureActive()
                }
            }
            4 -> {
                (second as Flow<Any?>).collect(SnapshotUploadCollector(5, collector, first as CallbackHolder2))
            }
            else -> (first as SharedFlow<Any?>).collect(SnapshotUploadCollector(9, collector, second as String))
        }
    }
}
