/*
 * Picks one fragment observer by index: indexes 0 to 3 and 5 each collect a single view-model flow
 * into one fragment update, while 4 and any other index run their work only while the view
 * lifecycle is at least STARTED. Each call suspends until its flow ends or its coroutine is
 * cancelled, so each index needs its own coroutine to run alongside the others.
 */
package unnamed

import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment
import kotlinx.coroutines.launch

internal class BenefitHistoryCollector2(
    private val fragment: BenefitHistoryFragment,
    private val index: Int,
) {
    suspend fun collect() {
        when (index) {
            0 -> fragment.uiViewModel.selectedQueryTimeType.collect {
                fragment.updateFilterUi(it)
            }
            1 -> fragment.uiViewModel.totalCount.collect {
                fragment.updateTotalCount(it)
            }
            2 -> fragment.uiViewModel.records.collect { records ->
                fragment.adapter.submitList(records)
                fragment.updateEmptyState(records)
            }
            3 -> fragment.uiViewModel.isLoading.collect {
                fragment.electronicContractR.btnRefresh.isEnabled = !it
            }
            // Index 4 reloads without a loading overlay whenever the time-type selection emits,
            // and switches between loading and content on isLoading; repeatOnLifecycle cancels
            // both inner collectors when the view drops below STARTED and restarts them on return.
            4 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    fragment.uiViewModel.selectedQueryTimeType.collect {
                        fragment.loadData(showLoading = false)
                    }
                }
                launch {
                    fragment.uiViewModel.isLoading.collect {
                        if (it) fragment.showLoadingState() else fragment.showContentState()
                    }
                }
            }
            5 -> fragment.systemStateViewModel.topbarHeight.collect {
                fragment.electronicContractR.topbar.updatePadding(top = it)
            }
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.observeSignContract() }
        }
    }
}
