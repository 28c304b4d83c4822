package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment

private suspend fun PrivateTalkEnterFragment.observeTopbarHeight() {
        this.collectTopbarHeight()
}

private suspend fun PrivateTalkEnterFragment.observeFetchPreview() {
        // The fetch-preview collection runs only while the view is at least STARTED. It restarts
        // each time the view starts again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@observeFetchPreview.collectFetchPreview()
        }
}

/**
 * This is not lifecycle-aware by itself. It is only started from repeatOnLifecycle below.
 */
private suspend fun PrivateTalkEnterFragment.collectTabTitles() {
        this.privateTalkEnterUiViewModel.tabTitles.collect { tabTitles ->
                this.setTabTitles(tabTitles)
        }
}

private suspend fun PrivateTalkEnterFragment.observeTabTitlesLifecycle() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@observeTabTitlesLifecycle.collectTabTitles()
        }
}
