package unnamed

import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment

/**
 * Each index starts one collector. Indexes 1, 8 and any index above 9 (another version's
 * repeatOnLifecycle collectors) stand in DewormingListCollectorOtherVersion.kt.
 */
internal suspend fun DewormingListFragment.collectDewormingState(index: Int) {
    when (index) {
        0 -> systemStateViewModel.setListener4ViewPaddingBottom(binding.root)
        2 -> collectTitle()
        3 -> collectDaysTitle()
        4 -> collectDaysValue()
        5 -> collectTimeTitle()
        6 -> collectTimeValue()
        7 -> collectHistoryData()
        9 -> collectToolbarHeight()
    }
}
