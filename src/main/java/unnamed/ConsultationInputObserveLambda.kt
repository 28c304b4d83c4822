package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3ConsultationInputFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CoreChatList3ConsultationInputFragment.observeConsultationInputBlocked() {
    // The blocked state shows the consultation input mask and closes the keyboard and panel; the
    // fragment's collector for it is FlowCollectorAdapter2 case 10.
    coreChatListUiViewModel.isConsultationInputBlocked.collect(FlowCollectorAdapter2(this, 10))
}

suspend fun CoreChatList3ConsultationInputFragment.observeConsultationInputWhileStarted() {
    // Collection starts each time the view reaches STARTED and is cancelled when it drops below
    // it.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
        observeConsultationInputBlocked()
    }
}

/**
 * The suspend block CoreChatList3ConsultationInputFragment.setupConsultationInputMask launches as
 * (fragment, completion, index): index 1 collects the blocked state while the view is STARTED, 0 collects it directly.
 */
class ConsultationInputObserveLambda(
    private val fragment: CoreChatList3ConsultationInputFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 0) fragment.observeConsultationInputBlocked() else fragment.observeConsultationInputWhileStarted()
    }
}
