package unnamed

import kotlin.Unit

class SuspendActionRunner {
    // Runs every collected action even when some fail; the first failure is rethrown with the later ones suppressed.
    suspend fun runAllCatching(actions: List<*>, dataUpdater: DataUpdater) {
        val collectedActions = ArrayList<suspend () -> Unit>()
        // updateData only collects the actions. They run after it returns, one at a time, in
        // collection order.
        dataUpdater.updateData(ChatHistoryLoadCoroutine(actions, collectedActions, null))
        var failure: Throwable? = null
        for (action in collectedActions) {
            // Catching Throwable also catches CancellationException, so later actions still run
            // after a cancellation.
            try {
                action()
            } catch (throwable: Throwable) {
                val firstFailure = failure
                if (firstFailure == null) {
                    failure = throwable
                } else {
                    firstFailure.addSuppressed(throwable)
                }
            }
        }
        val firstFailure = failure
        if (firstFailure != null) {
            throw firstFailure
        }
    }
}
