package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Cases 1 and 22 of MultiCaseSuspendLambda, moved here as they were (library internals; nothing of the app builds
 * them, the libraries run their own):
 * - case 1: kotlinx.coroutines' channel-flow collect in the flow's context (started by FlowCollectorAdapter2LibraryCopies
 *   case 20 with `MultiCaseSuspendLambda(holder2, value, null, 1)`): wait for the gate, then hand the value over.
 * - case 22: androidx.datastore.core.SimpleActor's consumer coroutine (offer -> launch): while remainingMessages > 0,
 *   ensureActive, receive one message from the queue, consumeMessage(it), decrementAndGet.
 * This file stays out of the build.
 */
internal object MultiCaseSuspendLambdaLibraryCopies {
    suspend fun invoke(caseIndex: Int, receiver: Any?, payload: Any?, argument: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                val holder = receiver as ChannelGateHolder
                holder.gate.awaitOpen()
                holder.gate.deliver(payload)
                Unit
            }
            22 -> {
                val consumer = payload as ChannelConsumer
                // Holds only while the active count is above zero. With a count of 3, exactly
                // three items are received and handled before the loop ends.
                check(consumer.activeCount.count.get() > 0)
                // Handle one received item per pass until the active count drops to zero.
                while (true) {
                    // Checked before each receive, so a cancelled scope stops the loop before it
                    // takes another item off the channel.
                    consumer.scope.coroutineContext.ensureActive()
                    val action = consumer.action
                    val item = consumer.channel.receive()
                    action(item)
                    // The count drops only after the action has returned. If the action throws,
                    // the loop exits without decrementing.
                    if (consumer.activeCount.count.decrementAndGet() == 0) {
                        break
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
