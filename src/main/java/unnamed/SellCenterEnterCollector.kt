package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment

/**
 * Index 4 and any index not listed both run index 3 under STARTED.
 */
private class SellCenterEnterCollector(
        private val fragment: SellCenterEnterFragment,
        private val index: Int
) {

    suspend fun invokeSuspend() {
        when (index) {
                0 -> { fragment.collectTopbarHeight() }
                1 -> { fragment.collectFilterUiData() }

                2 -> { fragment.viewLifecycleOwner.repeatOnFragmentLifecycle(Lifecycle.State.STARTED, { FragmentStartedCollector(fragment, 11).invokeSuspend() }) }
                3 -> {
                    fragment.sellEnterUiViewModel.tabTitles
                            .collect { titles ->
                                fragment.mBinding.stlHome.run {
                                    // The adapter is set only on the first emission, so later
                                    // title lists reuse it.
                                    if (fragment.mBinding.vpHome.adapter == null) { fragment.mBinding.vpHome.adapter = fragment.mHomeViewPagerAdapter }
                                    setViewPager(fragment.mBinding.vpHome, titles?.toTypedArray())
                                    // Each new title list moves the selection back to the first
                                    // tab.
                                    currentTab = 0
                                }
                            }
                }
                4 -> { fragment.viewLifecycleOwner.repeatOnFragmentLifecycle(Lifecycle.State.STARTED, { SellCenterEnterCollector(fragment, 3).invokeSuspend() }) }
                else -> { fragment.viewLifecycleOwner.repeatOnFragmentLifecycle(Lifecycle.State.STARTED, { SellCenterEnterCollector(fragment, 3).invokeSuspend() }) }
            }
    }
}
