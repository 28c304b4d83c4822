/*
 * Provides suspend extensions for GroupManagementFragment. Two of them pass the top and bottom
 * binding views to the system-state view model's height listeners. Three collect group-management
 * flows and reflect each value in a switch's open state or a row's visibility. collect suspends
 * for as long as its flow keeps emitting, so a caller needs a separate coroutine for each
 * collecting function.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment

suspend fun GroupManagementFragment.observeTopInset() {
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
        binding.btnAllStopTalk.setOpen(it)
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatState() {
    groupManagementUIViewModel.isForbidPrivateChat().collect {
        binding.btnForbidPrivateChat.setOpen(it)
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatVisibleState() {
    groupManagementUIViewModel.isForbidPrivateChatVisible().collect {
        // false uses GONE, so the row also gives up its layout space.
        binding.llForbidPrivateChat.visibility = if (it) View.VISIBLE else View.GONE
    }
}
