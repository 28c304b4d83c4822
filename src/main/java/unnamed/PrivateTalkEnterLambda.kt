package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment

private suspend fun PrivateTalkEnterFragment.observeTopbarHeight() {
        this.collectTopbarHeight()
}

// The other version's fetch-preview observer (collectFetchPreview) is not kept: this version's
// PrivateTalkEnterFragment has no fetch preview, and nothing called the private function.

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
