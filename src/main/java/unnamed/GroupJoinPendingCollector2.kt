/*
 * Feeds the view model's pending join-application list and empty flag into the fragment while its
 * view is at least STARTED. repeatOnLifecycle cancels the collection on stop, restarts it on
 * start, and suspends until the view is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment
import kotlinx.coroutines.launch

class GroupJoinPendingCollector(
    private val viewModel: GroupJoinApplicationUIViewModel,
    private val fragment: GroupJoinApplicationPendingListFragment,
) {

    suspend fun collectWhenStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each flow gets its own launch because collect never returns, so a second collect
            // after it in the same coroutine would never start.
            launch {
                viewModel.pendingItems.collect { items ->
                    fragment.submitPendingListUI(items)
                }
            }
            launch {
                viewModel.pendingIsEmpty.collect { isEmpty ->
                    fragment.submitPendingEmptyStateUI(isEmpty)
                }
            }
        }
    }
}
