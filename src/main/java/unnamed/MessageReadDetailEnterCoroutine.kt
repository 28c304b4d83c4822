package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun MessageReadDetailEnterFragment.setTopInsetListener() {
    systemStateViewModel.setListener4ViewHeightTop(binding.top)
}

private suspend fun MessageReadDetailEnterFragment.setBottomPaddingListener() {
    systemStateViewModel.setListener4ViewPaddingBottom(binding.root)
}

/**
 * Inset listeners are set again on every return to STARTED, because the block reruns each time the
 * view restarts.
 */
private suspend fun MessageReadDetailEnterFragment.repeatReadLifecycle0() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { setTopInsetListener() }
        launch { setBottomPaddingListener() }
    }
}

private suspend fun MessageReadDetailEnterFragment.collectReadUsers() {
    uiViewModel.readUsers.collect { users ->
        // This version's tab bar is two count tab views ("N 人" + type) over the pager.
        binding.viewTabRead.setReadCount(users.size, "已读", uiViewModel.selectedTabIndex.value == 0)
    }
}

private suspend fun MessageReadDetailEnterFragment.collectUnreadUsers() {
    uiViewModel.unreadUsers.collect { users ->
        binding.viewTabUnread.setReadCount(users.size, "未读", uiViewModel.selectedTabIndex.value == 1)
    }
}

private suspend fun MessageReadDetailEnterFragment.collectSelectedTabIndex() {
    uiViewModel.selectedTabIndex.collect { index ->
        // The pager page is the selected tab; both tab views redraw their selected state.
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.currentItem = index
        }
        binding.viewTabRead.setReadCount(uiViewModel.readUsers.value.size, "已读", index == 0)
        binding.viewTabUnread.setReadCount(uiViewModel.unreadUsers.value.size, "未读", index == 1)
    }
}

/**
 * Runs in a separate repeatOnLifecycle from the inset listeners, with the same STARTED window.
 */
private suspend fun MessageReadDetailEnterFragment.repeatReadLifecycle1() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectReadUsers() }
        launch { collectUnreadUsers() }
        launch { collectSelectedTabIndex() }
    }
}

/**
 * The suspend block MessageReadDetailEnterFragment launches as (fragment, completion, index); the index follows the
 * order of the functions above: 0 top inset, 1 bottom padding, 2 both while STARTED (observeSafeArea), 3 read users,
 * 4 unread users, 5 selected tab, 6 the three while STARTED (observeUi).
 */
class MessageReadDetailEnterCoroutine(
    private val fragment: MessageReadDetailEnterFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> fragment.setTopInsetListener()
            1 -> fragment.setBottomPaddingListener()
            2 -> fragment.repeatReadLifecycle0()
            3 -> fragment.collectReadUsers()
            4 -> fragment.collectUnreadUsers()
            5 -> fragment.collectSelectedTabIndex()
            else -> fragment.repeatReadLifecycle1()
        }
    }
}
