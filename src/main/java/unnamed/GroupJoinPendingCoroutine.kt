package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GroupJoinPendingCoroutine(
  private val fragment: GroupJoinApplicationPendingListFragment,
  completion: Continuation<*>?,
  private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
  /** The form FragmentJobBlocks builds to call one mode by name. */
  constructor(fragment: GroupJoinApplicationPendingListFragment) : this(fragment, null, 3)

  /** Run as the suspend block the fragment launches (refresh 0, load more 1, the STARTED-bound job 3). */
  override suspend fun invoke(scope: CoroutineScope) {
    when (mode) {
      0 -> runMode0()
      1 -> runMode1()
      2 -> runMode2()
      else -> runMode3()
    }
  }

  suspend fun runMode0() {
    fragment.groupJoinApplicationUIViewModel.onRefreshPendingListListener?.invoke()
    // The indicator is finished even when the listener is null.
    fragment.binding.swipeRefreshLayout.finishRefresh()
  }

  suspend fun runMode1() {
    fragment.groupJoinApplicationUIViewModel.onLoadMorePendingListListener?.invoke()
    fragment.binding.swipeRefreshLayout.finishLoadMore()
  }

  suspend fun runMode2() {
    // The pending list's has-more flag is handled as the processed list's
    // (GroupJoinApplicationCollector index 2): no more data ends load-more for good.
    fragment.groupJoinApplicationUIViewModel.pendingHasMore.collect { hasMoreData ->
        if (hasMoreData) {
            fragment.binding.swipeRefreshLayout.finishLoadMore(true)
        } else {
            fragment.binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        fragment.binding.swipeRefreshLayout.setEnableLoadMore(hasMoreData)
    }
  }

  suspend fun runMode3() {
    // The job runs only while the view is STARTED, and restarts each time it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 2))
  }
}
