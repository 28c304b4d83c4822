/*
 * Runs one coroutine body per instance, chosen by the integer state given at construction. States
 * 0 to 18, 20 and 21 each collect one view model flow, or a combination of two, into a handler
 * that updates the fragment. States 19 and 22 and any other value are launchers: inside
 * repeatOnLifecycle(STARTED) they start fresh instances for a range of states as child coroutines.
 * So the children are cancelled when the view lifecycle drops below STARTED and are launched again
 * when it returns. The number passed to MineFragmentUpdater does not follow the state number;
 * state 10 passes 0 and state 11 passes 9.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.MineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.Unit

// Each state runs one of the collectors that keep the mine screen in sync with its view model.
internal class MineFragmentCoroutine(
    private val fragment: MineFragment,
    private val state: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every state that collects suspends until cancelled by its parent scope.
        when (state) {
            0 -> fragment.mineUIViewModel.vipStatus.collect(MineFragmentUpdater(fragment, 1))

            // combine emits only after both flows have emitted at least once, then again on each
            // change to either one; growth value 30 and end 100 give "30/100".
            1 -> combine(fragment.mineUIViewModel.userGrowthValue, fragment.mineUIViewModel.userGrowthValueEnd) { value, end -> "$value/$end" }
                .collect(MineFragmentUpdater(fragment, 2))

            2 -> fragment.mineUIViewModel.userDifferGrowthValue.collect(MineFragmentUpdater(fragment, 3))

            3 -> fragment.mineUIViewModel.userGrowthProgress.collect(MineFragmentUpdater(fragment, 4))

            4 -> fragment.mineUIViewModel.memberButtonType.collect(MineFragmentUpdater(fragment, 5))

            // States 5, 6 and 18 each pair vipStatus with another flow, so a vipStatus change
            // re-sends all three pairs.
            5 -> combine(fragment.mineUIViewModel.vipStatus, fragment.mineUIViewModel.memberEndTime) { status, end -> Pair2(status, end) }
                .collect(MineFragmentUpdater(fragment, 6))

            6 -> combine(fragment.mineUIViewModel.vipStatus, fragment.mineUIViewModel.memberPromotionPicUrl) { status, url -> Pair2(status, url) }
                .collect(MemberPromotionHandler(fragment))

            7 -> fragment.mineUIViewModel.showMyNote.collect(MineFragmentUpdater(fragment, 7))

            8 -> fragment.mineUIViewModel.isCurrentDayValidRegister.collect(MineScanIconCollector(fragment))

            9 -> fragment.mineUIViewModel.petIdentityGuideTargetRequestVersion.collect(MineFragmentUpdater(fragment, 8))

            10 -> fragment.mineUIViewModel.userAvatar.collect(MineFragmentUpdater(fragment, 0))

            11 -> fragment.mineUIViewModel.userHeadPicUrl.collect(MineFragmentUpdater(fragment, 9))

            12 -> fragment.mineUIViewModel.userNickname.collect(MineFragmentUpdater(fragment, 10))

            13 -> fragment.mineUIViewModel.userShowId.collect(MineFragmentUpdater(fragment, 11))

            14 -> fragment.mineUIViewModel.userSex.collect(MineFragmentUpdater(fragment, 12))

            15 -> fragment.mineUIViewModel.isCustomer.collect(MineFragmentUpdater(fragment, 13))

            16 -> fragment.mineUIViewModel.isDoctorUser.collect(MineFragmentUpdater(fragment, 14))

            17 -> fragment.mineUIViewModel.userTotalScore.collect(MineFragmentUpdater(fragment, 15))

            18 -> combine(fragment.mineUIViewModel.vipStatus, fragment.mineUIViewModel.currentLevel) { status, level -> Pair2(status, level) }
                .collect(MineFragmentUpdater(fragment, 16))

            // Launches states 20 and 21 as children, so they stop and restart together with the
            // STARTED state.
            19 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (n in 20..21) launch(block = MineFragmentCoroutine(fragment, n))
            }

            20 -> fragment.mineUIViewModel.allPets.collect(MineFragmentUpdater(fragment, 17))

            21 -> fragment.mineUIViewModel.currentPetId.collect(MineFragmentUpdater(fragment, 18))

            // Launches states 23 and 24 under the same STARTED scope.
            22 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (n in 23..24) launch(block = MineFragmentCoroutine(fragment, n))
            }

            // Registers llMain and the bottom view with systemStateViewModel; state 24 passes 20
            // along with the bottom view.
            23 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.llMain)

            24 -> fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom, 20)

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The default branch covers every state from 25 up and every negative value; it
                // launches states 0 through 18, but not 19 or 22, so those two must be launched
                // separately.
                for (n in 0..18) launch(block = MineFragmentCoroutine(fragment, n))
            }
        }
    }
}
