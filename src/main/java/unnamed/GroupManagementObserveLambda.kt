package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment

suspend fun GroupManagementFragment.observeTopInset() {
    // The views are passed so the view model can size them to the top and bottom insets.
    systemStateViewModel.setListener4ViewHeightTop(
        binding.top,
    )
}

suspend fun GroupManagementFragment.observeBottomInset() {
    systemStateViewModel.setListener4ViewHeightBottom(
        binding.bottom
    )
}

suspend fun GroupManagementFragment.observeAllStopTalkState() {
    groupManagementUIViewModel.isAllStopTalk().collect {
        // Handle all stop talk state
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatState() {
    groupManagementUIViewModel.isForbidPrivateChat().collect {
        // Handle forbid private chat state
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatVisibleState() {
    groupManagementUIViewModel.isForbidPrivateChatVisible().collect {
        // Handle forbid private chat visibility state
    }
}
