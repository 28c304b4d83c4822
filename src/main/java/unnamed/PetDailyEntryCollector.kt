package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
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
                fragment.systemStateViewModel.topbarHeight.collect(PetDailyEntryFlowCollector(fragment, 0))
            }
            1 -> {
                fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.bottom)
            }
            2 -> {
                // The collector's own index is not caseIndex: case 2 passes 1, and so on.
                fragment.petDailyEntryUiViewModel.petList.collect(PetDailyEntryFlowCollector(fragment, 1))
            }
            3 -> {
                fragment.petDailyEntryUiViewModel.currentPetId.collect(PetDailyEntryFlowCollector(fragment, 2))
            }
            4 -> {
                fragment.petDailyEntryUiViewModel.postDiagnosisTracker.collect(PostDiagnosisTrackerCollector(fragment))
            }
            5 -> {
                fragment.petDailyEntryUiViewModel.dewormer.collect(PetDailyEntryFlowCollector(fragment, 3))
            }
            6 -> {
                fragment.petDailyEntryUiViewModel.vaccine.collect(PetDailyEntryFlowCollector(fragment, 4))
            }
            else -> {
                // repeatOnLifecycle restarts the block each time the view reaches STARTED and
                // cancels it when the view drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 3))
            }
        }
    }
}
