package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment
import kotlinx.coroutines.launch

suspend fun ShareCenterEnterFragment.startCollectTopbarHeight() {
    collectTopbarHeight()
}


suspend fun ShareCenterEnterFragment.collectTitleOnStart() {
    // Collection starts each time the view reaches STARTED and is cancelled when it falls below;
    // the call suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            shareEnterUiViewModel.topbarTitle.collect { topbarTitleText ->
                viewDataBinding?.dailyShareCenterEnterTopBarTitle?.text = topbarTitleText
            }
        }
    }
}

/**
 * The block itself collects, so tabs are reapplied from the flow on every restart.
 */
suspend fun ShareCenterEnterFragment.collectTabTitlesOnStart() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        shareEnterUiViewModel.tabTitles.collect { tabs ->
            applyTabs(tabs)
        }
    }
}
