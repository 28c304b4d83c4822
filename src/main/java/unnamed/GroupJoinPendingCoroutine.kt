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
