package unnamed

import kotlinx.coroutines.delay

/**
 * Case 2 of CaseSuspendLambda, moved here as it was: androidx lifecycle-livedata's BlockRunner.cancel() body (after
 * the timeout, cancel the running block when nothing observes the LiveData any more), which a merging tool had put into
 * that class. Its holder type is the library's own (CoroutineLiveData / BlockRunner state), which this tree does not
 * have, and the only builder of case 2 is the BlockRunner copy itself (RetryJobController.kt); the served
 * lifecycle-livedata library does this on its own. This file stays out of the build.
 *
 * Was: `2 -> releaseJobWhenIdle(captured as SharedJobHolder)`
 */
internal object CaseSuspendLambdaLibraryCopies {
    // After a 5 s grace period, cancels the shared job if nothing holds it any more.
    private suspend fun releaseJobWhenIdle(holder: SharedJobHolder) {
        delay(5000)
        // The count is read only after the delay, so holders taken during the grace period keep
        // the job alive. Cancellation during the delay skips the release.
        if (holder.counter.count <= 0) {
            holder.job?.cancel(null)
            holder.job = null
        }
    }

}
