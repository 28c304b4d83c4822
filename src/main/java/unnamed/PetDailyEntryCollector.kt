package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.updatePadding
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * caseIndex picks one subscription per instance. Values 0 to 6 collect one view-model flow each,
 * and any other value starts a lifecycle-bound task.
 */
class PetDailyEntryCollector(private val fragment: PetDailyEntryFragment, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    /** The form FragmentTaskContinuation 3 launches it in: (fragment, completion, caseIndex). */
    constructor(fragment: PetDailyEntryFragment, completion: Continuation<*>?, caseIndex: Int) : this(fragment, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        when (this.caseIndex) {
            0 -> {
                // collect suspends while the flow stays active, so execute only returns when the
                // flow completes or the caller is cancelled.
                // This version's fragment has no topbar-height collector of its own; the top bar takes the
                // status-bar inset as its top padding, as the tree's other top-bar screens do.
                fragment.systemStateViewModel.topbarHeight.collect { top -> fragment.binding.topbar.updatePadding(top = top) }
            }
            1 -> {
                fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.bottom)
            }
            2 -> {
                // The fragment's own collectors (PetDailyEntryFragment.setupObservers), one per case.
                fragment.petDailyEntryUiViewModel.petList.collect { pets -> fragment.setupPetViewPager(pets) }
            }
            3 -> {
                // The fragment's own currentPetId collector (setupObservers).
                fragment.petDailyEntryUiViewModel.currentPetId.collect { petId ->
                    fragment.petDailyEntryUiViewModel.setCurrentPetId(petId)
                    val currentList = fragment.binding.petViewPager.getCurrentDataList() as? List<PetCacheEntity>
                    val targetIndex = currentList?.indexOfFirst { it.id == petId } ?: -1
                    if (targetIndex != -1) {
                        fragment.binding.petViewPager.setCurrentItem(targetIndex, true)
                    }
                }
            }
            4 -> {
                fragment.petDailyEntryUiViewModel.postDiagnosisTracker.collect { tracker ->
                    fragment.binding.postDiagnosisTracker.setChips(tracker.items.map { ChipItem(it.name, it.netCode) })
                }
            }
            5 -> {
                fragment.petDailyEntryUiViewModel.dewormer.collect { dewormCardItem ->
                    dewormCardItem?.let { fragment.binding.dewormingCard.setStatus(it.timeStatus, it.time) }
                }
            }
            6 -> {
                fragment.petDailyEntryUiViewModel.vaccine.collect { vaccineCardItem ->
                    vaccineCardItem?.let { fragment.binding.vaccineCard.setStatus(it.timeStatus, it.time) }
                }
            }
            else -> {
                // repeatOnLifecycle restarts the block each time the view reaches STARTED and
                // cancels it when the view drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 3))
            }
        }
    }
}
