/*
 * Tags each emitted value with this collector's fixed index and sends the pair to a shared
 * channel.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * 将每个收到的值连同序号一起交给目标，然后让出执行
 */
class DelayedEmitCollector(
    private val target: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val BrowserPasswordSource = IndexedValue(index, value)
        target.send(BrowserPasswordSource)
        // Gives other coroutines a turn after each send.
        yield()
    }

}
