package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment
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
        binding.tabLayout.getTabAt(0)?.text = "已读(${users.size})"
    }
}

private suspend fun MessageReadDetailEnterFragment.collectUnreadUsers() {
    uiViewModel.unreadUsers.collect { users ->
        binding.tabLayout.getTabAt(1)?.text = "未读(${users.size})"
    }
}

private suspend fun MessageReadDetailEnterFragment.collectSelectedTabIndex() {
    uiViewModel.selectedTabIndex.collect { index ->
        if (binding.tabLayout.selectedTabPosition != index) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
        }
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
