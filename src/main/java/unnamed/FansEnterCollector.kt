/*
 * Observers for FansEnterFragment. Tab titles are collected only while the view lifecycle is at
 * least STARTED, and each emitted list is passed to updateTab. Topbar height handling is delegated
 * to collectTopbarHeight.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment

private suspend fun FansEnterFragment.observeTopbarHeight(){
    collectTopbarHeight()
}

private suspend fun FansEnterFragment.observeLifecycle(){
    // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
    // again on return. It suspends until the lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle (Lifecycle.State.STARTED) {
        collectTabTitles()
    }
}

private suspend fun FansEnterFragment.collectTabTitles(){
    enterUiViewModel.tabTitles.collect {
        updateTab(it)
    }
}
