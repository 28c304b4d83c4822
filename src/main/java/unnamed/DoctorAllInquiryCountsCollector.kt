package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// The index selects which of the fragment's collectors this task runs.
internal class DoctorAllInquiryCountsCollector(
    private val fragment: DoctorAllInquiryRecordsFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: DoctorAllInquiryRecordsFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)


    override suspend fun invoke(scope: CoroutineScope) {
        // Any index outside 0..3 takes the else branch. That branch runs only while the view
        // lifecycle is at least STARTED and restarts on every return.
        when (index) {
            0 -> this.fragment.collectAllCount()
            1 -> this.fragment.collectOngoingCount()
            2 -> this.fragment.collectFinishedCount()
            3 -> this.fragment.collectToolbarHeight()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentCoroutineTask(fragment, null, 20)
            )
        }
    }
}
