package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment
import kotlinx.coroutines.launch

/** Stage 0 collects the inquiry records, stage 1 the requesting state, any other stage repeats on the view lifecycle while started. */
internal class DoctorInquiryCollector(private val stage: Int, internal val fragment: DoctorAllInquiryRecordListFragment) {
    suspend fun run() {
        when (stage) {
            0 -> fragment.collectRecords()
            1 -> fragment.collectRequesting()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { DoctorInquiryCollector(0, fragment).run() }
                launch { DoctorInquiryCollector(1, fragment).run() }
            }
        }
    }
}
