/*
 * Wraps the fragment's collectors in suspend functions and runs them concurrently while the view
 * lifecycle is at least STARTED. It also toggles the pinned state and registers the top view for
 * height updates. togglePinned applies the new state at once, then lets an optional listener
 * override it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment
import kotlinx.coroutines.launch

suspend fun PrivateChatMoreFragment.runContactActionVisible() {
    collectContactActionVisible()
}

suspend fun PrivateChatMoreFragment.runContactFriend() {
    collectContactFriend()
}

suspend fun PrivateChatMoreFragment.runFollowButtonVisible() {
    collectFollowButtonVisible()
}

suspend fun PrivateChatMoreFragment.runBlackSwitchVisible() {
    collectBlackSwitchVisible()
}

suspend fun PrivateChatMoreFragment.runIsDisturbEnabled() {
    collectIsDisturbEnabled()
}

suspend fun PrivateChatMoreFragment.runIsPinned() {
    collectIsPinned()
}

suspend fun PrivateChatMoreFragment.runIsBlack() {
    collectIsBlack()
}

suspend fun PrivateChatMoreFragment.runTopImage() {
    collectTopImage()
}

suspend fun PrivateChatMoreFragment.runUserNickName() {
    collectUserNickName()
}

suspend fun PrivateChatMoreFragment.runIsFemale() {
    collectIsFemale()
}

suspend fun PrivateChatMoreFragment.runFollowRelationType() {
    collectFollowRelationType()
}

suspend fun PrivateChatMoreFragment.runLifecycleCollect() {
    // repeatOnLifecycle cancels all eleven child launches when the view drops below STARTED and
    // launches them again on the next start, so each collector must tolerate restarting. The call
    // itself suspends until the lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        launch { runContactActionVisible() }
        launch { runContactFriend() }
        launch { runFollowButtonVisible() }
        launch { runBlackSwitchVisible() }
        launch { runIsDisturbEnabled() }
        launch { runIsPinned() }
        launch { runIsBlack() }
        launch { runTopImage() }
        launch { runUserNickName() }
        launch { runIsFemale() }
        launch { runFollowRelationType() }
    }
}

suspend fun PrivateChatMoreFragment.togglePinned() {
    val newState = !privateChatUiViewModel.isPinned.value
    privateChatUiViewModel.setPinnedState(newState)
    // With no listener, or when the listener returns null, the value set above stays. Otherwise
    // the listener's result replaces it, for example false after true was requested.
    val callback = privateChatUiViewModel.onPinToggleListener ?: return
    val result = callback.invoke(newState) ?: return

    privateChatUiViewModel.setPinnedState(result)
}

suspend fun PrivateChatMoreFragment.setTopViewHeight() {
    systemStateViewModel.setListener4ViewHeightTop(binding.top)
}
