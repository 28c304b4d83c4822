/*
 * Thin suspend wrappers around the conversation list's collectors, plus helpers that close the
 * swipe layout's refresh or load-more indicator after a fixed wait.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun CoreConversationListFragment.refreshMessageList() {
    collectMessageList()
}

suspend fun CoreConversationListFragment.refreshHasMore() {
    collectHasMore()
}

suspend fun CoreConversationListFragment.refreshAutoRefresh() {
    collectAutoRefresh()
}

suspend fun CoreConversationListFragment.finishRefreshAfterDelay() {
    // The wait is 5000 ms; if the calling coroutine is cancelled during it, the indicator is not
    // finished here.
    delay(5000)
    binding.swipeRefreshLayout.finishRefresh()
}

suspend fun CoreConversationListFragment.finishLoadMoreAfterDelay() {
    delay(5000)
    binding.swipeRefreshLayout.finishLoadMore()
}
