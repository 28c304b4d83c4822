/*
 * Runs one fragment task inside a coroutine, chosen by the integer mode fixed at construction.
 * Mode 0 picks a single image and retries its upload. Modes 1 to 8 each call one of the fragment's
 * collectors. Any other mode repeats a job while the view lifecycle is at least started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.perception.inquiry.InquiryAnalyzeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class InquiryAnalyzeCollector(
    private val fragment: InquiryAnalyzeFragment,
    private val mode: Int,
) :
    suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: InquiryAnalyzeFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)


    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val imageRequestId =
                    (fragment.inquiryAnalyzeUIViewModel.onSelectSingleImageListener as (suspend () -> String?)?)?.invoke().orEmpty()
                // A missing listener or a null picker result becomes an empty string through
                // orEmpty, so empty or whitespace-only ids skip the retry.
                if (!imageRequestId.isBlank()) {
                    fragment.inquiryAnalyzeUIViewModel.onRetryUploadListener?.invoke(imageRequestId)
                }
            }

            1 -> fragment.collectTopbarHeight()
            2 -> fragment.collectBottombarHeight()
            3 -> fragment.collectUploadImageUri()
            4 -> fragment.collectScalerStatus()
            5 -> fragment.collectDescText()
            6 -> fragment.collectErrorInquiryTitle()
            7 -> fragment.collectErrorInquiryDesc()
            8 -> fragment.collectReportInquiryStatus()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 14))
        }
    }
}
