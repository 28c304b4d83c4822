/*
 * Runs one of the body-part entry screen's setup actions, chosen by caseIndex. Case 0 collects the
 * body part list, cases 2 and 3 attach padding and height listeners to the title and bottom views,
 * and case 1 and every other index run an InquiryBodyPartLifecycleBlock under the view lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class InquiryBodyPartEnterCollector(
    private val fragment: InquiryBodyPartEnterFragment,
    // Not used by the block itself; callers pass null.
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Collects in the calling scope, so unlike case 1 and the else branch, this collection
            // is not tied to the STARTED state.
            0 -> fragment.inquiryBodyPartEnterUIViewModel.bodyPortList.collect(BodyPartFlowCollector(fragment, 0))
            // Case 1 runs block case 0, and any index outside 0 to 3 runs block case 1.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                InquiryBodyPartLifecycleBlock(fragment, null, 0),
            )
            2 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.llTitle)
            3 -> fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                InquiryBodyPartLifecycleBlock(fragment, null, 1),
            )
        }
    }
}
