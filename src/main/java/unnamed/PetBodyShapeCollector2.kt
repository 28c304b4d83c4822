package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment
import kotlin.coroutines.Continuation
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by the pet body shape screen's launches; [kind] selects which one runs.
 */
class PetBodyShapeCollector2(
    val fragment: PetBodyShapeFragment,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, kind). */
    constructor(fragment: PetBodyShapeFragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    /**
     * Kinds 0–3 await one fragment collect function each and then complete with Unit once it
     * returns. Any other kind runs FragmentTaskContinuation 1 under repeatOnLifecycle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.collectCurrentImageIndex()
            1 -> fragment.collectAllImages()
            2 -> fragment.collectCurrentQuestionIndex()
            3 -> fragment.collectAllQuestion()
            // Restarts the block at each STARTED and cancels it below STARTED. Returns
            // only when the view lifecycle is destroyed.
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentTaskContinuation(fragment, null, 1),
            )
        }
    }
}
