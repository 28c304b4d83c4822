/*
 * Handles each refresh request by fetching message data through
 * petAiChatViewModel.obtainMessageParentUiWithIMAndUnread, with the emitted flag passed as
 * needRefreshIM, then passes the result's hasMore to messageUiViewModel.
 */
package com.valrera.petpal.activity.main.petai

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the refresh requests in setupMessageListObserver.
 */
internal class SetupMessageListObserverRefreshCollector(
    private val activity: Main103TabMessageActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(needRefreshIM: Boolean) {
        activity.d("函数（setupMessageListObserver），收到刷新网络请求，参数#needRefreshIM: $needRefreshIM")
        // 从服务器获取最新数据
        val result = activity.petAiChatViewModel.obtainMessageParentUiWithIMAndUnread(needRefreshIM, true)
        activity.d("函数（setupMessageListObserver），获取消息列表结果，参数#result: ${result != null}，参数#hasMore: ${result?.hasMore}")
        // A null result leaves the previous hasMore value unchanged.
        result?.let {
            activity.messageUiViewModel.setHasMore(it.hasMore)
        }
    }
}
