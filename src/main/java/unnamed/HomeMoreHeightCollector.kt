package unnamed

import com.valrera.petpal.ui_feature.home.HomeMoreFragment

/**
 * Either bar height change re-runs applyHeightWeight. Each collect suspends indefinitely, so run
 * them in separate coroutines.
 */
class HomeMoreHeightCollector(private val fragment: HomeMoreFragment) {

    suspend fun collectTopbarHeight() {
        fragment.systemStateViewModel.topbarHeight.collect { fragment.applyHeightWeight() }
    }

    suspend fun collectBottombarHeight() {
        fragment.systemStateViewModel.bottombarHeight.collect { fragment.applyHeightWeight() }
    }
}
