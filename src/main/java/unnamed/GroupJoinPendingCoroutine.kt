package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment

class GroupJoinPendingCoroutine(private val fragment: GroupJoinApplicationPendingListFragment) {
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
    fragment.groupJoinApplicationUIViewModel.pendingHasMore.collect(
        PendingItemsCollector(fragment, 2)
    )
  }

  suspend fun runMode3() {
    // The job runs only while the view is STARTED, and restarts each time it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 2))
  }
}
