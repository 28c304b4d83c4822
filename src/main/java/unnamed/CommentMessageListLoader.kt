/*
 * Gives suspend entry points to a CommentMessageListFragment. Each one forwards to the fragment's
 * view models, binding or collectors, so coroutines can drive the list's refresh, paging, padding
 * and state collection.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment

/**
 * Each method wraps one step of the fragment's comment list. The two collectFromViewLifecycle steps
 * (another version's) stand in CommentMessageListLoaderOtherVersion.kt.
 */
class CommentMessageListLoader(private val fragment: CommentMessageListFragment) {

    suspend fun loadMore() {
        // The listener is nullable, so nothing loads when it is unset, but finishLoadMore below
        // still runs and ends the indicator either way.
        fragment.commentMessageListUiViewModel.onLoadMoreListListener?.invoke()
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

    suspend fun collectHasMore() {
        fragment.collectHasMore()
    }
}
