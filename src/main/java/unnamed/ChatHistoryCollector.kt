package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat-history drawer's decompiled collectors (the host is ChatHistoryFragment: its onRefresh/onLoadMore
 * callbacks ask the agent activity to reload or load more). Kinds 1 and 2 cast the value to Pair<Boolean, Boolean>,
 * and kinds other than 0 cast it to Int; any other type throws ClassCastException.
 */
class ChatHistoryCollector(private val host: ChatHistoryFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value is ignored; the list is re-read and copied so the adapter holds its own
            // snapshot.
            0 -> host.chatHistoryAdapter.setItems(host.viewModel.chatHistoryList.toList())
            // (false, true) matches no branch and changes nothing.
            1 -> { val (isRefreshing, isLoadingMore) = value as Pair<Boolean, Boolean>; if (isRefreshing && isLoadingMore) { host.onRefresh.invoke() } else if (isRefreshing && !isLoadingMore) { host.onRefresh.invoke() } else if (!isRefreshing && !isLoadingMore) { host.binding.refreshLayout.finishRefresh(true) } }
            2 -> { val (isRefreshing, isLoadingMore) = value as Pair<Boolean, Boolean>; if (isRefreshing && !isLoadingMore) { host.onLoadMore.invoke() } else if (!isRefreshing && isLoadingMore) { host.binding.refreshLayout.finishLoadMoreWithNoMoreData() } else if (!isRefreshing && !isLoadingMore) { host.binding.refreshLayout.finishLoadMore(true) } }
            3 -> { val bottomHeight = value as Int; host.binding.llMain.setPadding(host.binding.llMain.paddingLeft, host.binding.llMain.paddingTop, host.binding.llMain.paddingRight, bottomHeight) }
            else -> { val topPadding = value as Int; host.binding.llTitle.setPadding(host.binding.llTitle.paddingLeft, topPadding, host.binding.llTitle.paddingRight, host.binding.llTitle.paddingBottom); host.systemStateViewModel.bottombarHeight.collect(ChatHistoryCollector(host, 3)) }
        }
    }
}
