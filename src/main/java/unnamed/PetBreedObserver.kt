/*
 * Stands for four coroutine blocks of PetBreedFragment, chosen by index. Index 1 wraps index 0 in
 * repeatOnLifecycle, so dismiss requests are collected only while the view is STARTED. Index 2
 * hooks the bottom view's height to the system-state listener. Any other index restarts a
 * FragmentTaskContinuation with code 2 on each STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Coroutine blocks of [PetBreedFragment], selected by [index].
 */
class PetBreedObserver(
    private val fragment: PetBreedFragment,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Running index 0 directly, outside index 1's wrapper, collects no matter what the lifecycle
     * state is.
     */
    private suspend fun collectRequestDismiss() {
        fragment.breedListViewUiViewModel.requestDismiss.collect(
            UiUpdateCollector(fragment, 3),
        )
    }

    private suspend fun observeDismissOnStarted() {
        // Builds a fresh index-0 observer for each restart, so each STARTED period gets its own
        // collection.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = PetBreedObserver(fragment, 0),
        )
    }

    private suspend fun applyBottomHeight() {
        fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
    }

    private suspend fun observeOnStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = FragmentTaskContinuation(fragment, null, 2),
        )
    }

    /**
     * Indices 3 and above, and negative ones, all fall through to observeOnStarted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> collectRequestDismiss()
            1 -> observeDismissOnStarted()
            2 -> applyBottomHeight()
            else -> observeOnStarted()
        }
    }
}
