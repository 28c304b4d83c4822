/*
 * Kind 0 passes one value, together with input, to host.collector. Any other kind collects
 * host.flow and hands each value to a fresh kind 0 instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlowCollectorLambda(
    private val kind: Int,
    private val host: CollectorContinuation,
    private val input: gl1,
) {
    suspend fun run(it: Any?) {
        when (kind) {
            0 -> host.collector.invoke(input, it)
            else -> {
                // For any kind other than 0 the argument must be a CoroutineScope, or this cast
                // throws ClassCastException.
                val scope = it as CoroutineScope
                // Each collected value gets its own job; the previous one is cancelled
                var job: Job? = null
                host.flow.collect { value ->
                    job?.cancel()
                    // UNDISPATCHED runs the new job in place up to its first suspension before the
                    // flow's next value is taken.
                    job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        FlowCollectorLambda(0, host, input).run(value)
                    }
                }
            }
        }
    }
}
