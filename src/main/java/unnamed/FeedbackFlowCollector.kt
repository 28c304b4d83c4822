package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Coroutine body shared by the feedback screen's launches; [kind] selects which one runs.
 */
class FeedbackFlowCollector(
    val fragment: FeedbackFragment,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form FeedbackFragmentCoroutine launches it in: (fragment, completion, kind). */
    constructor(fragment: FeedbackFragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    /**
     * Kinds 0–3 and 8 collect a single feedbackUiViewModel flow and never return normally. Kind 8
     * passes collector index 4, not 8. Kinds 4, 7 and the else branch run FeedbackFragmentCoroutine
     * 0, 1 and 2 under repeatOnLifecycle. Kinds 5 and 6 install SystemStateViewModel view listeners.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.feedbackUiViewModel.feedbackTypes.collect(FeedbackFragmentCollector(fragment, 0))

            1 -> fragment.feedbackUiViewModel.selectedTypeId.collect(FeedbackFragmentCollector(fragment, 1))

            2 -> fragment.feedbackUiViewModel.description.collect(FeedbackFragmentCollector(fragment, 2))

            3 -> fragment.feedbackUiViewModel.image.collect(FeedbackFragmentCollector(fragment, 3))

            // Starts the block each time the view lifecycle reaches STARTED and cancels it when the
            // lifecycle drops below STARTED. This call returns only once the view lifecycle is
            // destroyed, and then this body completes with Unit.
            4 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FeedbackFragmentCoroutine(fragment, null, 0)
            )

            // The model and view are read once, before suspending; the second parameter is left at
            // its default.
            5 -> fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)

            // 10 is passed unchanged to setListener4ViewPaddingBottom together with the root view.
            6 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.root, 10)

            7 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FeedbackFragmentCoroutine(fragment, null, 1)
            )

            8 -> fragment.feedbackUiViewModel.title.collect(FeedbackFragmentCollector(fragment, 4))

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FeedbackFragmentCoroutine(fragment, null, 2)
            )
        }
    }
}
