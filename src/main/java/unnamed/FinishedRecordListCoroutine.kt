/*
 * Dispatches work for DoctorFinishedInquiryRecordListFragment by kind: kind 0 collects the records
 * and kind 1 collects the requesting state. Any other kind runs FragmentCoroutineTask with kind 21
 * each time the view lifecycle reaches STARTED, and cancels it when the lifecycle falls below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment
import kotlin.Unit

class FinishedRecordListCoroutine(val fragment: DoctorFinishedInquiryRecordListFragment, val kind: Int) {

    @JvmName("invoke")
    suspend fun invoke(): Unit {
        when (kind) {
            0 -> {
                fragment.collectRecords()
            }
            1 -> {
                fragment.collectRequesting()
            }
            else -> {
                val lifecycleOwner = fragment.getViewLifecycleOwner()
                val lifecycleState = Lifecycle.State.STARTED
                lifecycleOwner.repeatOnLifecycle(lifecycleState, FragmentCoroutineTask(fragment, null, 21))
            }
        }
    }
}
