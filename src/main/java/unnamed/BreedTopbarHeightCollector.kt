package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.perception.breed.BreedIdentificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// The index selects which of the fragment's collectors this task runs.
class BreedTopbarHeightCollector(
    private val fragment: BreedIdentificationFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index other than 0 runs the task under repeatOnLifecycle. The task is cancelled when
        // the view drops below STARTED and relaunched on each return.
        when (index) {
            // Collecting the state flow never completes normally.
            0 -> fragment.systemStateViewModel.topbarHeight.collect(FlowCollectorAdapter2(fragment, 6))

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentCoroutineTask(fragment, null, 8)
            )
        }
    }
}
