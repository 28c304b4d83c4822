/*
 * Runs the fragment's collectSelectedItem either tied to the view lifecycle's STARTED state or
 * directly in the caller's coroutine.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment

private suspend fun DrugSymptomChosenFragment.collectOnStarted() {
    // Cancelled when the view drops below STARTED and relaunched on each return to STARTED;
    // suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSelectedItem()
    }
}

private suspend fun DrugSymptomChosenFragment.collectSelection() {
    collectSelectedItem()
}
