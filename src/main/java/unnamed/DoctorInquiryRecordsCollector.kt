package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Indices 0 to 2 delegate to the fragment. Any other index, negative ones included, collects theme
 * state while the view is STARTED.
 */
internal class DoctorInquiryRecordsCollector(private val index: Int, private val fragment: DoctorUserInquiryRecordsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: DoctorUserInquiryRecordsFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(index, fragment)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = collect()

    suspend fun collect() {
        when (index) {
            0 -> fragment.collectRecords()
            1 -> fragment.collectRequesting()
            2 -> fragment.collectToolbarHeight()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentCoroutineTask(fragment, null, 23))
        }
    }
}
