/*
 * Runs the view model's refresh or load-more callback for a CoreConversationListFragment. It then
 * ends the matching state on the fragment's swipeRefreshLayout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 列表刷新协程，负责处理下拉刷新和上拉加载的业务逻辑
 *
 * @property mode 0 为下拉刷新，其他为上拉加载更多
 * @property owner 所属的 CoreConversationListFragment 实例
 */
class ListRefreshCoroutine(private val mode: Int, private val owner: CoreConversationListFragment) {

    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch {
        }
        // A null callback is skipped by the safe call. Any Throwable it throws is swallowed, so
        // the layout is still finished afterwards.
        try {
            when (mode) {
                0 -> {
                    // 下拉刷新：执行刷新回调
                    owner.viewModel.callbacks.loadCallbacks.onRefreshList?.invoke()
                }

                else -> {
                    // 上拉加载更多：执行加载更多回调
                    owner.viewModel.callbacks.loadCallbacks.onLoadMoreList?.invoke()
                }
            }
        } catch (e: Throwable) {
            // 回调异常不影响结束刷新状态
        }
        job.cancel()

        // 根据操作类型结束相应的刷新状态
        when (mode) {
            // Mode 0 finishes the pull-down refresh, and any other value (for example 1) finishes
            // load-more, matching the branch taken above.
            0 -> owner.binding.swipeRefreshLayout.finishRefresh()
            else -> owner.binding.swipeRefreshLayout.finishLoadMore()
        }
    }

}
