/*
 * Runs one of the inquiry-records fragment's collect routines as a suspend task chosen by index.
 * Indexes 0 to 4 call the fragment directly. Every other index, negative ones included, reruns a
 * FragmentTaskContinuation built with 21 each time the view lifecycle reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// The index selects which of the fragment's collectors this task runs.
class UserInquiryRecordsCollector(
    private val fragment: UserInquiryRecordsFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // In the fallback branch, repeatOnLifecycle keeps this call suspended until the view
        // lifecycle is destroyed.
        when (index) {
            0 -> this.fragment.collectRecords()
            1 -> this.fragment.collectRequesting()
            2 -> this.fragment.collectQuotaVisible()
            3 -> this.fragment.collectQuotaText()
            4 -> this.fragment.collectToolbarHeight()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentTaskContinuation(fragment, null, 21)
            )
        }
    }
}
