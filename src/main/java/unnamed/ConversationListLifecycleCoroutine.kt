/*
 * Runs one conversation-list fragment task picked by caseIndex. Refresh and load-more call the
 * view model's listener and then end the swipe layout's indicator. Cases 3 and 4 attach
 * view-height listeners, and the remaining cases repeat a ConversationListLoader while the view is
 * STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs one of the conversation list fragment's coroutine blocks, chosen by [caseIndex].
 */
class ConversationListLifecycleCoroutine(
    private val fragment: BaseFragment2,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            // The also block runs even when the listener is null, so the refresh indicator is
            // finished either way.
            1 -> fragment.conversationListViewModel().onRefreshListListener?.invoke().also {
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }

            2 -> fragment.conversationListViewModel().onLoadMoreListListener?.invoke().also {
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }

            // repeatOnLifecycle suspends until the view lifecycle is destroyed, restarting the
            // loader each time it reaches STARTED; this case passes mode 0 and the else branch
            // passes mode 1.
            0 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ConversationListLoader(fragment, null, 0),
            )
            3 -> fragment.systemStateFlow.value.setListener4ViewHeightTop(fragment.binding.conversationActionBar.content.vStatusBar)
            4 -> fragment.systemStateFlow.value.setListener4ViewHeightBottom(fragment.binding.bottom)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ConversationListLoader(fragment, null, 1),
            )
        }
    }
}
