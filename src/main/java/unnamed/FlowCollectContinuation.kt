/*
 * Forwards each flow emission to target.update, either directly or restarted by repeatOnLifecycle
 * each time the target's view lifecycle reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation(
    private val target: UpdateTarget,
    private val flow: Flow<Any>
) {
    suspend fun collectIntoTarget() {
        flow.collect { newState ->
            target.update(newState)
        }
    }

    suspend fun collectWhenStarted() {
        // Collection is cancelled when the lifecycle drops below STARTED, and this call suspends
        // until DESTROYED.
        target.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectContinuation(target, flow).collectIntoTarget()
        }
    }

}
