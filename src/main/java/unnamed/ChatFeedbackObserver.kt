package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ChatFeedbackFragment.observeChatFeedbackStatus() {
    chatFeedbackUIViewModel.chatFeedbackListStatus.collect(FlowCollector { status ->
        when (status) {
            UIViewStatus.Success -> {
                chatFeedbackAdapter.submitList(chatFeedbackUIViewModel.feedbackList.value)
            }

            // Loading, Empty and Error all clear the list, so stale items are never shown.
            UIViewStatus.Empty, UIViewStatus.Error, UIViewStatus.Loading -> {
                chatFeedbackAdapter.submitList(emptyList<ChatFeedbackUIDataItem>())
            }
        }
    })
}

private suspend fun ChatFeedbackFragment.observeViewLifecycle() {
    // Collection runs only while the view is STARTED and restarts on each start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeChatFeedbackStatus() }
}
