package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment

/**
 * Coroutine bodies that drive the refresh, load-more and has-more state of the
 * processed group join application list.
 */
class GroupJoinProcessedListObserver(
    private val fragment: GroupJoinApplicationProcessedListFragment
) {
    /**
     * Runs even without a refresh listener, so the header indicator always stops once this
     * returns.
     */
    suspend fun refreshProcessedList() {
        fragment.groupJoinApplicationUIViewModel.onRefreshProcessedListListener?.invoke()
        fragment.binding.swipeRefreshLayout.finishRefresh()
    }

    /**
     * Likewise ends load-more even when no load-more listener is set.
     */
    suspend fun loadMoreProcessedList() {
        fragment.groupJoinApplicationUIViewModel.onLoadMoreProcessedListListener?.invoke()
        fragment.binding.swipeRefreshLayout.finishLoadMore()
    }

    suspend fun observeProcessedHasMore() {
        fragment.groupJoinApplicationUIViewModel.processedHasMore.collect(
            GroupJoinApplicationCollector(fragment, 2)
        )
    }

    suspend fun repeatOnStarted() {
        // Cancels the job when the view drops below STARTED and starts it again each time the view
        // returns to STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            LifecycleState.STARTED,
            SuspendFragmentJob(fragment, null, 3)
        )
    }
}
