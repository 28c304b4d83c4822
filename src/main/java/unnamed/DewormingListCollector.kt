package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment

/**
 * Each index starts one collector. The repeatOnLifecycle branches suspend until the view lifecycle
 * is destroyed, collecting only while at least STARTED.
 */
internal suspend fun DewormingListFragment.collectDewormingState(index: Int) {
    when (index) {
        0 -> systemStateViewModel.setListener4ViewPaddingBottom(binding.root)
        1 -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The unit map is rebuilt on every emission, and loadList is passed as afterCollect.
            collectState(viewModel.viewData.rogById, afterCollect = viewModel::loadList) {
                viewModel.rogUnitMap = it.associate { rogPO -> rogPO.id to rogPO.valueUnit }
            }
        }

        2 -> collectTitle()
        3 -> collectDaysTitle()
        4 -> collectDaysValue()
        5 -> collectTimeTitle()
        6 -> collectTimeValue()
        7 -> collectHistoryData()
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

        9 -> collectToolbarHeight()
        else -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState(viewModel.dewormingPlanPagingFlow) {
                adapterList.submitData(it)
            }
        }
    }
}
