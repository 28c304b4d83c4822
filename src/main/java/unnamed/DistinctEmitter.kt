/*
 * Collector with two modes chosen by the constructor. With name 0 it forwards a value only if it
 * is the first one or differs by equals from the last value kept in state. With name 1 it forwards
 * every value, records any exception thrown downstream in state, and rethrows it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctEmitter : FlowCollector<Any?> {

    val downstream: FlowCollector<Any?>
    val state: CoroutineOwner
    val name: Int

    constructor(owner: DistinctFlowOperator, state: CoroutineOwner, downstream: FlowCollector<Any?>) {
        this.name = 0
        this.state = state
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, state: CoroutineOwner) {
        this.name = 1
        this.downstream = downstream
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        if (name == 0) {
            // 首次发射 或 值不同时才传播
            if (this.state.value === ConversationKeyRelay.NOT_SET || !this.state.value.equals(value)) {
                // The value is stored before emitting, so it counts as seen even if the downstream
                // throws.
                this.state.value = value
                this.downstream.emit(value)
            }
        } else {
            try {
                this.downstream.emit(value)
            } catch (e: Throwable) {
                // 记录下游抛出的异常后重新抛出
                this.state.value = e
                throw e
            }
        }
    }
}
