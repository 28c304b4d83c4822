/*
 * Starts every observer PetAiEnterMessageFragment needs, each in its own child coroutine of the
 * receiver scope so none waits on another. These cover the inset sizing of layoutm2 and
 * systemBottom, one combined state render, the has-more, error and auto-refresh observers, and
 * conversation list events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CoroutineScope.observePetAiEnterMessage(fragment: PetAiEnterMessageFragment) {
    launch { fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.layoutm2) }
    launch {
        val vm = fragment.petAiViewModel
        // combine emits once all four flows have emitted, then on any change, packing the latest
        // values for render.
        combine(
            vm.messageList,
            vm.loginedStatus,
            vm.error,
            vm.showMessageTopActions
        ) { list, loginedStatus, error, actions ->
            PetAiEnterMessageStateData(
                list,
                loginedStatus,
                error,
                actions
            )
        }.collect { fragment.render(it) }
    }
    launch { fragment.observeHasMore() }
    launch { fragment.observeError() }
    launch { fragment.observeAutoRefresh() }
    launch { fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.systemBottom, 20) }
    launch {
        // repeatOnLifecycle collects only while the view is STARTED, cancelling on stop and
        // restarting on the next start.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.observeConversationListEvents()
        }
    }
}
