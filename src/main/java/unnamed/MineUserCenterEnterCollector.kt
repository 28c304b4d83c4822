package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment
import kotlinx.coroutines.launch

class MineUserCenterEnterCollector(
    private val fragment: MineUserCenterEnterFragment
) {

    /**
     * Every collector suspends indefinitely, so each gets its own launch.
     */
    suspend fun collectWhenStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { fragment.collectTopbarHeight() }
            launch { fragment.collectFollowQty() }
            launch { fragment.collectLikeQty() }
            launch { fragment.collectFanQty() }
            launch { fragment.collectAvatarUrl() }
            launch { fragment.collectNickName() }
            launch { fragment.collectPersona() }
            launch { fragment.collectIsFemale() }
        }
    }

    /**
     * This suspends in its own repeatOnLifecycle. Calling it in the same coroutine after
     * collectWhenStarted would delay it until the view is destroyed.
     */
    suspend fun collectWhenStartedAgain() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.mineUserCenterEnterUiViewModel.tabTitles.collect { tabTitles ->
                fragment.updateTabs(tabTitles)
            }
        }
    }
}

/**
 * The fragment of this version has no updateTabs of its own: the titles (the view model's fixed three, which
 * updateTabTitles only replaces with a list of the same size) go onto the existing tabs of its tab bar, in order.
 */
private fun MineUserCenterEnterFragment.updateTabs(tabTitles: Any?) {
    (tabTitles as List<*>).forEachIndexed { i, title -> binding.tabLayout.getTabAt(i)?.text = title as CharSequence? }
}
