/*
 * Extension functions on ChatHistoryFragment. Each collects one view-model flow, or a pair of
 * them, and mirrors it onto the history list, the empty hint, the swipe-refresh indicator, the
 * load footer or the status bar spacer. Each call suspends while its flow keeps emitting, so each
 * needs its own coroutine to run alongside the others. Both the refresh and the load-more
 * collectors write llLoadHint, so the one that emits last decides its visibility.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A non-empty list is shown and submitted. An empty or null result shows the hint and clears the
 * adapter only when isFirstEmpty is true. Otherwise the list stays visible and keeps its previous
 * items.
 */
private suspend fun ChatHistoryFragment.collectChatHistoryStatus() {
    agentChatHistoryViewModel.chatHistoryListStatus.collect(
        FlowCollector { it ->
            if (it?.data?.list?.isNotEmpty() == true) {
                binding.rvChatHistory.visibility = View.VISIBLE
                binding.clNoChatPlanHistoryHint.visibility = View.GONE
                // data is non-null here because the condition above required data?.list to be
                // non-empty.
                chatChatAdapter.submitList(it.data!!.list)
            } else if (agentChatHistoryViewModel.isFirstEmpty) {
                binding.rvChatHistory.visibility = View.GONE
                binding.clNoChatPlanHistoryHint.visibility = View.VISIBLE
                chatChatAdapter.submitList(emptyList())
            } else {
                binding.rvChatHistory.visibility = View.VISIBLE
                binding.clNoChatPlanHistoryHint.visibility = View.GONE
            }
        }
    )
}

private suspend fun ChatHistoryFragment.collectRefreshState() {
    combine(
        agentChatHistoryViewModel.isRefresh,
        agentChatHistoryViewModel.isFirstRequest
    ) { refresh, firstRequest -> Pair(refresh, firstRequest) }.collect {
        // The spinner shows only for a refresh that is not the first request: (true, false) shows
        // it, while (true, true) or (false, x) hide it.
        binding.swipeRefreshLayout.isRefreshing = it.first && !it.second
        // Either flag being true hides the load footer; when both are false the footer is left to
        // the load-more collector.
        if (it.first || it.second) {
            binding.llLoadHint.visibility = View.GONE
        }
    }
}

private suspend fun ChatHistoryFragment.collectLoadMoreState() {
    combine(
        agentChatHistoryViewModel.isLoadMore,
        agentChatHistoryViewModel.isNoneData
    ) { loadMore, noneData -> Pair(loadMore, noneData) }.collect {
        // Load-more in progress takes priority: (true, true) shows the progress bar and not the
        // no-data text, (false, true) shows the footer with the no-data text, and (false, false)
        // hides the footer.
        if (it.first) {
            binding.llLoadHint.visibility = View.VISIBLE
            binding.pbHistoryList.visibility = View.VISIBLE
            binding.tvNoneData.visibility = View.GONE
        } else if (it.second) {
            binding.pbHistoryList.visibility = android.view.View.GONE
            binding.llLoadHint.visibility = View.VISIBLE
            binding.tvNoneData.visibility = View.VISIBLE
        } else {
            binding.llLoadHint.visibility = View.GONE
        }
    }
}

/**
 * Each height becomes the list's top padding, and the other sides are reset to 0. The status bar
 * spacer's height is read again on every emission.
 */
private suspend fun ChatHistoryFragment.collectTopbarHeight() {
    floatingViewModel.topbarHeight.collect { height ->
        binding.rvChatHistory.setPadding(0, height, 0, 0)

        binding.statusBar.layoutParams = binding.statusBar.layoutParams.apply {
            this.height = StatusBarUtils.getStatusBarHeight(binding.root.context)
        }

        binding.statusBar.requestLayout()
    }
}
