package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Indices 0 to 2 delegate to the fragment. Any other index, negative ones included, collects theme
 * state while the view is STARTED.
 */
internal class DoctorInquiryRecordsCollector(private val index: Int, private val fragment: DoctorUserInquiryRecordsFragment) {
    suspend fun collect() {
        when (index) {
            0 -> fragment.collectRecords()
            1 -> fragment.collectRequesting()
            2 -> fragment.collectToolbarHeight()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.systemStateViewModel.collectLatest { state ->
                    getThemeColors(state.resolveIsDark(), state.currentColorScheme)?.let { colors ->
                        fragment.binding.clDoctorInquiryRecords.updateColors(colors)
                        // The header is refreshed only when colors resolve; a null result leaves
                        // both views untouched.
                        fragment.binding.secondHeaderManager.updateIfCurStyle()
                    }
                }
            }
        }
    }
}
