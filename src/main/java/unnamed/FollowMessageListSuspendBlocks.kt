/*
 * Suspend helpers for the follow-message list fragment. Load-more and refresh call the view
 * model's optional listener, then end the swipe layout's loading or refreshing indicator. The
 * observe helpers use repeatOnLifecycle(STARTED), so the list, empty-state and has-more collectors
 * start each time the view starts and are cancelled when it stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment
import kotlinx.coroutines.launch

suspend fun loadMoreList(fragment: FollowMessageListFragment) {
    // With no listener set, the safe call skips it, but the indicator is still finished on the
    // next line.
    fragment.followMessageListUiViewModel.onLoadMoreListListener?.invoke()
    fragment.binding.swipeRefreshLayout.finishLoadMore()
}

suspend fun refreshList(fragment: FollowMessageListFragment) {
    fragment.followMessageListUiViewModel.onRefreshListListener?.invoke()
    fragment.binding.swipeRefreshLayout.finishRefresh()
}

suspend fun setPaddingTopListener(fragment: FollowMessageListFragment) {
    val model: SystemStateViewModel = fragment.systemStateViewModel
    model.setListener4ViewPaddingTop(
        fragment.binding.root34,
    )
}

suspend fun collectFollowMessageListBlock(fragment: FollowMessageListFragment) {
    fragment.collectFollowMessageList()
}

suspend fun collectIsEmptyBlock(fragment: FollowMessageListFragment) {
    fragment.collectIsEmpty()
}

suspend fun observeViewLifecycleZero(fragment: FollowMessageListFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collector gets its own launch, so a collector that never returns cannot hold up the
        // other.
        launch { collectFollowMessageListBlock(fragment) }
        launch { collectIsEmptyBlock(fragment) }
    }
}

suspend fun collectHasMoreBlock(fragment: FollowMessageListFragment) {
    fragment.collectHasMore()
}

suspend fun observeViewLifecycleOne(fragment: FollowMessageListFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectHasMoreBlock(fragment) }
    }
}
