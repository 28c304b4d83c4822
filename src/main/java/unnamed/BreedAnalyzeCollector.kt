/*
 * Runs as a suspend block in a coroutine scope, and the index given at construction picks one
 * breed-analysis fragment task. Indexes 0 and 1 pick an image and retry its upload, 2 through 8
 * each call one collect method, and any other index reruns FragmentCoroutineTask with index 7
 * whenever the view lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.perception.breed.BreedAnalyzeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// index selects which of the fragment's coroutine tasks runs
class BreedAnalyzeCollector(val fragment: BreedAnalyzeFragment, val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: BreedAnalyzeFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0, 1 -> {
                // A missing listener or a null result becomes an empty string. A blank string
                // passes nothing to the retry listener.
                val imageUriMessage = (fragment.breedAnalyzeUIViewModel.onSelectSingleImageListener as (suspend () -> String?)?)?.invoke() ?: ""
                if (!imageUriMessage.isBlank()) {
                    fragment.breedAnalyzeUIViewModel.onRetryUploadListener?.invoke(imageUriMessage)
                }
            }

            2 -> fragment.collectTopbarHeight()
            3 -> fragment.collectBottombarHeight()
            4 -> fragment.collectUploadImageUri()
            5 -> fragment.collectScalerStatus()
            6 -> fragment.collectDescText()
            7 -> fragment.collectReportBreedStatus()
            8 -> fragment.collectReportSupplementStatus()
            else ->  fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentCoroutineTask(fragment, null, 7))
        }
    }
}
