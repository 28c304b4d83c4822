/*
 * Acts as a coroutine body for the inquiry report fragment. Variant 0, 1 or 2 runs the report list
 * status, refresh or load-more collector. Any other value runs a nested task under
 * repeatOnLifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.InquiryReportFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import unnamed.SuspendFragmentJob as FormLambda

class InquiryReportCollector(
    private val fragment: InquiryReportFragment,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: InquiryReportFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    // variant picks which of the fragment's collectors runs
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> fragment.collectReportListStatus()
            1 -> fragment.collectRefreshState()
            2 -> fragment.collectLoadMoreState()
            else -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // repeatOnLifecycle restarts the task each time the view lifecycle reaches STARTED
                // and cancels it below STARTED. It returns only once the lifecycle is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FormLambda(fragment, null, 15))
            }
        }
    }
}
