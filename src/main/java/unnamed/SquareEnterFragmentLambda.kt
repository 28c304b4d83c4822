package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.SquareEnterFragment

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

private suspend fun SquareEnterFragment.observeFetchPreview() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed. It starts
        // collectFetchPreview each time the view reaches STARTED and cancels it when the view
        // drops below STARTED.
        this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@observeFetchPreview.collectFetchPreview()
        }
}

/**
 * This collects with no lifecycle gating of its own. It relies on being called inside
 * repeatOnLifecycle so collection stops while the view is not started.
 */
private suspend fun SquareEnterFragment.collectTabTitles() {
        this.squareEnterUiViewModel.tabTitles.collect { tabTitles ->
                this.setTabTitles(tabTitles)
        }
}

private suspend fun SquareEnterFragment.observeTabTitlesLifecycle() {
        // Tab titles are re-collected after every restart, so the tabs get the latest titles
        // again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@observeTabTitlesLifecycle.collectTabTitles()
        }
}
