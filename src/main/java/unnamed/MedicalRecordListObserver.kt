/*
 * Runs three fragment-bound suspend tasks: registering the bottom view for height updates,
 * re-rendering on each uiState emission, and running a fragment block each time the view lifecycle
 * reaches STARTED, cancelling it when the view stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment
import unnamed.SuspendFragmentJob as FragmentSuspendBlock

class MedicalRecordListObserver(private val fragment: MedicalRecordListFragment) {

    suspend fun onHeightBottom() {
        fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
    }

    suspend fun collectUiState() {
        fragment.uiViewModel.uiState.collect { fragment.renderState() }
    }

    suspend fun observeViewLifecycle() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentSuspendBlock(fragment, null, 19))
    }
}
