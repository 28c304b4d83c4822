package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.SquareEnterFragment
import com.valrera.petpal.ui_feature.square.setupWithViewPager

private suspend fun SquareEnterFragment.observeTopPadding() {
        systemStateViewModel.setListener4ViewPaddingTop(binding.linear)
}

private suspend fun SquareEnterFragment.observeNeedLocationPermission() {
        this.collectNeedLocationPermission()
}

private suspend fun SquareEnterFragment.observeTabLayoutColors() {
        this.collectTabLayoutColors()
}

private suspend fun SquareEnterFragment.observePullRefreshGesture() {
        this.collectPullRefreshGesture()
}

private suspend fun SquareEnterFragment.observePullLoadGesture() {
        this.collectPullLoadGesture()
}

private suspend fun SquareEnterFragment.observeBottomHeight() {
        systemStateViewModel.setListener4ViewHeightBottom(binding.systemBottom, 20)
}

// The other version's fetch-preview observer (collectFetchPreview) is not kept: this version's SquareEnterFragment
// has no fetch preview, and nothing called the private function.

/**
 * This collects with no lifecycle gating of its own. It relies on being called inside
 * repeatOnLifecycle so collection stops while the view is not started.
 */
private suspend fun SquareEnterFragment.collectTabTitles() {
        this.squareEnterUiViewModel.tabTitles.collect { tabTitles ->
                // This version's fragment binds the titles to the pager's tabs (its setupTabLayout does the same).
                @Suppress("UNCHECKED_CAST")
                this.binding.tabLayout.setupWithViewPager(this.binding.viewPager, tabTitles as List<String>)
        }
}

private suspend fun SquareEnterFragment.observeTabTitlesLifecycle() {
        // Tab titles are re-collected after every restart, so the tabs get the latest titles
        // again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@observeTabTitlesLifecycle.collectTabTitles()
        }
}
