/*
 * Runs one of several collection jobs for IdentificationReportFragment, chosen by index. The class
 * is itself a suspend CoroutineScope function, so it can be handed straight to launch. Indices 0
 * to 2 call the fragment's collectors for the report list, refresh state and load-more state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment

class IdentificationReportCollector(
    private val fragment: IdentificationReportFragment,
    private val index: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: IdentificationReportFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = collect()

    suspend fun collect() {
        when (index) {
            0 -> {
                fragment.collectReportListStatus()
            }

            1 -> {
                fragment.collectRefreshState()
            }

            2 -> {
                fragment.collectLoadMoreState()
            }

            else -> {
                val lifecycleOwner = fragment.viewLifecycleOwner
                // repeatOnLifecycle suspends until the view lifecycle is destroyed. It cancels the
                // block whenever the lifecycle drops below STARTED and starts it again on return.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 12))
            }
        }
    }
}
