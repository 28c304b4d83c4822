package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3ConsultationInputFragment

suspend fun CoreChatList3ConsultationInputFragment.observeConsultationInputBlocked() {
    coreChatListUiViewModel.isConsultationInputBlocked().collect {
        consultationInputView.isBlocked = it
    }
}

suspend fun CoreChatList3ConsultationInputFragment.observeConsultationInputWhileStarted() {
    // Collection starts each time the view reaches STARTED and is cancelled when it drops below
    // it.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
        observeConsultationInputBlocked()
    }
}
