package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment

/**
 * Index 0/1: top bar height / filter data; 2: the started block (FragmentTaskContinuation 11) that launches them.
 */
internal class SellCenterEnterCollector(
        private val fragment: SellCenterEnterFragment,
        private val index: Int
) {

    suspend fun invokeSuspend() {
        when (index) {
                0 -> { fragment.collectTopbarHeight() }
                1 -> { fragment.collectFilterUiData() }

                // FragmentTaskContinuation case 11 is the started block that launches indexes 0 and 1.
                2 -> { fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 11)) }
                // Indexes 3-5 were the other version's tab-title collector (SlidingTabLayout stlHome / vpHome). This
                // version's SellCenterEnterFragment collects the view model's tabTitles into its TabLayout in
                // setupTabLayout. Nothing to run.
                else -> Unit
            }
    }
}
