package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment

/**
 * Each method wraps one step of the fragment's comment list; both collectFromViewLifecycle methods
 * start the same collector.
 */
class CommentMessageListLoader(private val fragment: CommentMessageListFragment) {

    suspend fun loadMore() {
        fragment.commentMessageListUiViewModel.onLoadMoreListListener?.invoke()
        // Runs even when no listener is set, so the load-more indicator always stops once the
        // listener returns.
        fragment.binding.swipeRefreshLayout.finishLoadMore()
    }

    suspend fun refresh() {
        fragment.commentMessageListUiViewModel.onRefreshListListener?.invoke()
        fragment.binding.swipeRefreshLayout.finishRefresh()
    }

    suspend fun applySystemPadding() {
        fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.root34)
    }

    suspend fun collectList() {
        fragment.collectCommentMessageList()
    }

    suspend fun collectIsEmpty() {
        fragment.collectIsEmpty()
    }

    suspend fun collectFromViewLifecycle0() {
        // Suspends until the view lifecycle is destroyed; collection restarts on each STARTED and
        // is cancelled on STOPPED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectFromViewLifecycle()
        }
    }

    suspend fun collectHasMore() {
        fragment.collectHasMore()
    }

    suspend fun collectFromViewLifecycle1() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectFromViewLifecycle()
        }
    }
}
