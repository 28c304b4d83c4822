/*
 * Suspend lambda that runs one of the pet archive fragment's view jobs, chosen by id: a header
 * height listener, collecting archive, pet list and current pet id into a PetArchiveCollector with
 * index 0, 1 or 2, or a lifecycle-bound job.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class PetArchiveFragmentLambda(
    private val fragment: PetArchiveFragment,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: PetArchiveFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> this.fragment.systemStateViewModel.setListener4ViewHeightTop(this.fragment.binding.headerWidget.top_2)
            // collect suspends until the flow completes, so each id runs only a single collection.
            1 -> this.fragment.uiViewModel.archive.collect(PetArchiveCollector(this.fragment, 0))
            2 -> this.fragment.uiViewModel.petList.collect(PetArchiveCollector(this.fragment, 1))
            3 -> this.fragment.uiViewModel.currentPetId.collect(PetArchiveCollector(this.fragment, 2))
            else -> {
                // Runs the job each time the view lifecycle reaches STARTED and cancels it on
                // stop.
                this.fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(this.fragment, null, 29))
            }
        }
    }
}
