/*
 * Runs one of three collection jobs on a DoctorOngoingInquiryRecordListFragment, chosen by the
 * variant. It can serve as a suspend block on a CoroutineScope, and it ignores that scope. Variant
 * 0 collects records and 1 collects requesting state. Any other variant runs a
 * FragmentCoroutineTask with index 22 each time the view lifecycle reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListFragment
import kotlin.Unit
import unnamed.FragmentCoroutineTask as ChatSendLambda

class OngoingInquiryCollectCoroutine(
    private val variant: Int,
    private val self: DoctorOngoingInquiryRecordListFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: DoctorOngoingInquiryRecordListFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(index, fragment)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = run()

    /**
     * Each branch returns only when its call returns.
     */
    suspend fun run() {
        when (this.variant) {
            0 -> {
                self.collectRecords()
            }
            1 -> {
                self.collectRequesting()
            }
            else -> {
                val owner = self.viewLifecycleOwner
                val backgroundTasks: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = ChatSendLambda(self, null, 22) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                // repeatOnLifecycle cancels the block on STOP and restarts it on START. It
                // suspends until the view lifecycle is destroyed.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, backgroundTasks)
            }
        }
    }
}
