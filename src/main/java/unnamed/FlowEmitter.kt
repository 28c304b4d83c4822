/*
 * Drops values while transform returns true. The first false sets the shared flag, and from then
 * on every value passes through without calling transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * 流发射代理：条件首次不成立之前丢弃元素，之后全部转发给下游
 */
class FlowEmitter(
    private val state: MutableFlag,
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when {
            state.value -> downstream.emit(value)
            transform.invoke(value) -> return
            else -> {
                // Set before emitting, so later values skip transform.
                state.value = true
                downstream.emit(value)
            }
        }
    }
}
