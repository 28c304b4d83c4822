package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment

/**
 * The pending list's observer, as ProcessedItemsCollector is the processed list's: case 0 collects the pending items
 * and case 1 the empty state into GroupJoinPendingCollector (its kinds 0 and 1); case 2, the block the fragment's
 * observeList launches, runs both while the view is STARTED.
 */
internal class PendingItemsCollector(
    private val model: GroupJoinApplicationUIViewModel,
    private val fragment: GroupJoinApplicationPendingListFragment,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the fragment's observeList launches: (fragment, model, completion), the started block. */
    constructor(fragment: GroupJoinApplicationPendingListFragment, model: GroupJoinApplicationUIViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model, fragment, 2)

    /** Run as the suspend block the fragment launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> model.pendingItems.collect(GroupJoinPendingCollector(fragment, 0))
            1 -> model.pendingIsEmpty.collect(GroupJoinPendingCollector(fragment, 1))
            else -> {
                // The two collectors restart each time the view reaches STARTED and are cancelled
                // when it drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { PendingItemsCollector(model, fragment, 0).run() }
                    launch { PendingItemsCollector(model, fragment, 1).run() }
                }
            }
        }
    }
}
