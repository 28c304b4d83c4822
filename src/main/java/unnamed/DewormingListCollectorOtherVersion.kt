package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment

/**
 * Indexes 1, 8 and the default of DewormingListFragment.collectDewormingState, moved here as they were: another
 * version's collectors (collectState, viewModel.viewData.rogById, dewormingRecordById, dewormingPlanPagingFlow,
 * DewormingRecord and adapterList exist nowhere in this tree); nothing calls those indexes. Each repeatOnLifecycle
 * branch suspends until the view lifecycle is destroyed, collecting only while at least STARTED.
 * This file STAYS OUT of the build.
 */
internal suspend fun DewormingListFragment.collectDewormingStateOtherVersion(index: Int) {
    when (index) {
        1 -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The unit map is rebuilt on every emission, and loadList is passed as afterCollect.
            collectState(viewModel.viewData.rogById, afterCollect = viewModel::loadList) {
                viewModel.rogUnitMap = it.associate { rogPO -> rogPO.id to rogPO.valueUnit }
            }
        }

        8 -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState(viewModel.dewormingRecordById) {
                val updatedMap = it.groupBy(DewormingRecord::periodId)
                // The map contents are compared via toString, so an unchanged emission does not
                // trigger a refresh.
                if (viewModel.dewormingRecordPeriodMap.toString() != updatedMap.toString()) {
                    // The existing map instance is cleared and refilled rather than replaced.
                    viewModel.dewormingRecordPeriodMap.clear()
                    viewModel.dewormingRecordPeriodMap.putAll(updatedMap)
                    viewModel.refreshDewormingRecordsInMainItem()
                }
            }
        }

        else -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState(viewModel.dewormingPlanPagingFlow) {
                adapterList.submitData(it)
            }
        }
    }
}
