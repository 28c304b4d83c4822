/*
 * Runs PetBodyResultFragment's BCS score collector only while the fragment's view is at least
 * STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import kotlinx.coroutines.launch

class PetBodyResultCollector(private val fragment: PetBodyResultFragment) {

    suspend fun collectBcsScore() {
        fragment.collectBcsScore()
    }

    /**
     * Suspends until the view is destroyed, relaunching the collector on every start.
     */
    suspend fun collectOnStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { collectBcsScore() }
        }
    }
}
