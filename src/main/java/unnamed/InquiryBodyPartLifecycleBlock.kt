package unnamed

import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Block that the body-part screen repeats each time its view reaches STARTED. [caseIndex] 0
 * launches the body part list collector (collector case 0); any other index launches the two
 * system bar listeners (cases 2 and 3), each in its own child coroutine.
 */
class InquiryBodyPartLifecycleBlock(
    private val fragment: InquiryBodyPartEnterFragment,
    // Not used by the block itself; callers pass null.
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cases = if (caseIndex == 0) listOf(0) else listOf(2, 3)
        for (case in cases) {
            scope.launch { InquiryBodyPartEnterCollector(fragment, null, case).invoke(this) }
        }
    }
}
