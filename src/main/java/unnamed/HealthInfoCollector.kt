package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment
import kotlin.Unit

class HealthInfoCollector(private val fragment: HealthInfoFragment) {

    suspend fun collectArchive() {
        // Values are discarded. This only keeps the archive flow collected until the calling scope
        // is cancelled.
        fragment.uiViewModel.archive.collect { Unit }
    }

    suspend fun collectStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        }
    }
}
