package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment

class VocalizationFeedbackCollector(
    private val fragment: VocalizationVideoAnalyzeFeedbackFragment,
) {
    /**
     * Collection starts when the view lifecycle reaches STARTED and is cancelled when it drops
     * below.
     */
    suspend fun collectWhileStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectChatFeedbackStatus()
        }
    }

    private suspend fun collectChatFeedbackStatus() {
        // Every emission triggers a full update of the list; the emitted value itself is ignored.
        // A copy is submitted, so the adapter diffs it against what it shows.
        fragment.viewModel.chatFeedbackListStatus.collect {
            fragment.adapter.submitList(fragment.viewModel.chatFeedbackList.toList())
        }
    }
}
