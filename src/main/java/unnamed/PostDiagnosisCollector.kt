/*
 * Runs one of four integer-selected jobs for the post-diagnosis tracker list fragment. Case 0
 * hands the bottom layout to the system state view model for bottom padding, and the other cases
 * collect a flow into a PostDiagnosisStateObserver whose index is caseIndex minus one.
 */
package unnamed

import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment

class PostDiagnosisCollector(private val caseIndex: Int, private val fragment: PostDiagnosisTrackerListFragment) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // Unlike the other cases, this one returns right after the call instead of
                // suspending in collect.
                fragment.systemStateViewModel.setListener4ViewPaddingBottom(
                    fragment.binding.llBottom
                )
            }
            1 -> {
                val flow = fragment.postDiagnosisTrackerDetailUiViewModel.daysTitle
                val observer = PostDiagnosisStateObserver(fragment, 0)
                flow.collect(observer)
            }
            2 -> {
                val flow = fragment.postDiagnosisTrackerDetailUiViewModel.historyDataStatue
                val observer = PostDiagnosisStateObserver(fragment, 1)
                flow.collect(observer)
            }
            else -> {
                val flow = fragment.systemStateViewModel.topbarHeight
                val observer = PostDiagnosisStateObserver(fragment, 2)
                flow.collect(observer)
            }
        }
    }
}
