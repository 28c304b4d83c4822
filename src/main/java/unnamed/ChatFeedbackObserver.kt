package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The fragment's list collector. This version's view model keeps the list itself (chatFeedbackList) and counts its
 * changes in chatFeedbackListStatus; on each change the adapter gets a copy of the current list (the fragment's own
 * decompiled collector, merged collector case 7, does the same).
 */
private suspend fun ChatFeedbackFragment.observeChatFeedbackStatus() {
    chatFeedbackUIViewModel.chatFeedbackListStatus.collect(FlowCollector {
        chatFeedbackAdapter.submitList(chatFeedbackUIViewModel.chatFeedbackList.toList())
    })
}

private suspend fun ChatFeedbackFragment.observeViewLifecycle() {
    // Collection runs only while the view is STARTED and restarts on each start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeChatFeedbackStatus() }
}

/**
 * ChatFeedbackFragment.setupObservers launches this as (fragment, completion, index): index 1 collects while the view
 * is STARTED, 0 collects directly.
 */
class ChatFeedbackObserver(
    private val fragment: ChatFeedbackFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 0) fragment.observeChatFeedbackStatus() else fragment.observeViewLifecycle()
    }
}
