package unnamed

import com.valrera.petpal.ui_feature.home.HomeMoreFragment

/**
 * The two bar-height collectors of HomeMoreFragment's safe area (SuspendFragmentJob 6 launches both). The top bar
 * height becomes the top bar's top padding and the bottom bar height the main layout's bottom padding: the fragment's
 * own collector HomeMorePaddingCollector, ids 1 and 2. Each collect suspends indefinitely, so they run in separate
 * coroutines.
 */
class HomeMoreHeightCollector(private val fragment: HomeMoreFragment) {

    suspend fun collectTopbarHeight() {
        fragment.systemStateViewModel.topbarHeight.collect(HomeMorePaddingCollector(fragment, 1))
    }

    suspend fun collectBottombarHeight() {
        fragment.systemStateViewModel.bottombarHeight.collect(HomeMorePaddingCollector(fragment, 2))
    }
}
