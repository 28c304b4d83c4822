/*
 * Ties a PollingController's jobs to onStart and onStop. Start cancels any pending job and
 * launches the receiver job if none exists, and stop launches a pending job on the main
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetryJobController : LifecycleAwareBase() {

    var state: PollingController? = null

    override fun onStart() {
        super.onStart()
        state?.let { s ->
            s.pending?.cancel()
            s.pending = null
            // receiver survives stops, so a later start keeps the existing job instead of
            // launching another one.
            if (s.receiver == null) {
                s.receiver = s.delegate.launch(block = DispatchingSuspendLambda(s, null, 4))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        state?.let { s ->
            s.takeIf { s.pending == null }?.let {
                it.pending = it.delegate.launch(
                    Dispatchers.Main.immediate,
                    block = CaseSuspendLambda(it, null, 2)
                )
            } ?: error("Cancel call cannot happen without a maybeRun")
        }
    }

    suspend fun loadData() {
    }
}
