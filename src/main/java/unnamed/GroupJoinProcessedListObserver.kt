package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that drive the refresh, load-more and has-more state of the
 * processed group join application list. Launched as a block, index picks the body: 0 refresh,
 * 1 load more, 2 has-more, others the STARTED-bound job (setupSwipeRefresh launches 3).
 */
class GroupJoinProcessedListObserver(
    private val fragment: GroupJoinApplicationProcessedListFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form FragmentJobBlocks builds to call one body by name. */
    constructor(fragment: GroupJoinApplicationProcessedListFragment) : this(fragment, null, 3)

    /** Run as the suspend block the fragment launches. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> refreshProcessedList()
            1 -> loadMoreProcessedList()
            2 -> observeProcessedHasMore()
            else -> repeatOnStarted()
        }
    }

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
