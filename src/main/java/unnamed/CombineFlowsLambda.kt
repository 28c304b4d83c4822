/*
 * Merges several flows into one stream of combined snapshots: every flow is collected in its own
 * coroutine launched on the receiver scope, and each value is sent, tagged with its flow index,
 * into one shared channel. The calling coroutine drains that channel in rounds and keeps the
 * latest value per flow in collectValues. After each round, once every flow has delivered at least
 * one value, it hands the snapshot to ls with flowCollector. The file-level Suppress lets it use
 * the UNINITIALIZED marker from the coroutines library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit

suspend fun <R> CoroutineScope.combineFlows(
    flows: Array<Flow<Any>>,
    wrapperRunnable: () -> Array<Any?>?,
    ls: suspend (kotlinx.coroutines.flow.FlowCollector<R>, Array<Any?>) -> Unit,
    flowCollector: kotlinx.coroutines.flow.FlowCollector<R>
) {
    val flows = flows
    val flowCollector = flowCollector
    val totalSize = flows.size
    if (totalSize != 0) {
        val collectValues = arrayOfNulls<Any?>(totalSize)
        // Filling with UNINITIALIZED, not null, lets the loop tell a flow that has not emitted yet
        // from one that has.
        java.util.Arrays.fill(collectValues, UNINITIALIZED)
        val wrapperRunnable = wrapperRunnable
        val ls = ls
        // Capacity equals the flow count, so each producer can have a value buffered before send
        // suspends.
        val channel = Channel<IndexedValue<Any?>>(totalSize)
        // Counts producers still running; the finally block decrements it on normal end, failure
        // or cancellation, so the channel is closed exactly once.
        val activeFlows = AtomicInteger(totalSize)
        for (i in 0 until totalSize) {
            this@combineFlows.launch {
                try {
                    flows[i].collect { v ->
                        channel.send(IndexedValue(i, v))
                    }
                } finally {
                    // the last finished flow closes the channel
                    val remaining = activeFlows.decrementAndGet()
                    if (remaining == 0) {
                        channel.close()
                    }
                }
            }
        }
        // seenMarks[i] holds the round in which flow i last delivered; all start at 0 and round
        // starts at 1, so nothing counts as seen in the first round.
        val seenMarks = ByteArray(totalSize)

        // Counts flows still holding UNINITIALIZED; a snapshot is emitted only after it reaches 0.
        var firstCollectedCount = totalSize
        var round = 1.toByte()
        while (true) {
            var r = channel.receiveCatching().getOrNull()
            if (r == null) {
                break
            }
            // take queued values in one batch until a flow delivers twice in the same round
            do {
                val index = r!!.index
                val old = collectValues[index]
                collectValues[index] = r!!.value
                // Only the first value from a flow lowers the count, so repeated values from the
                // same flow are not counted twice.
                if (old === UNINITIALIZED) firstCollectedCount--
                if (seenMarks[index] == round) {
                    break
                } else {
                    seenMarks[index] = round
                    r = channel.tryReceive().getOrNull()
                    if (r == null) {
                        break
                    }
                }
            } while (true)

            // With two flows where only flow 0 has emitted, the count is 1 and this round emits
            // nothing.
            if (firstCollectedCount == 0) {
                val wrapperResult = wrapperRunnable()
                if (wrapperResult != null) {
                    // The caller-supplied array gets a copy, so later rounds do not change what ls
                    // received; without one, the live collectValues array is passed.
                    collectValues.copyInto(wrapperResult)
                    ls(flowCollector, wrapperResult)
                } else {
                    ls.invoke(flowCollector, collectValues)
                }
            }


            var nxt: Byte
            // The round counter is a Byte, so it wraps around after 256 increments.
            nxt=(round+1).toByte()
            round=nxt
        }
    }
}
