package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment

/** Coroutine bodies launched by [NosePrintAnalyzeFragment]; [kind] selects which one runs. */
class NosePrintAnalyzeCoroutine(
    private val fragment: NosePrintAnalyzeFragment,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: NosePrintAnalyzeFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // Kinds 0 to 5 each run one collector; any other value, including negative ones, runs the
        // lifecycle-bound collection.
        when (kind) {
            0 -> {
                fragment.collectTopbarHeight()
            }

            1 -> {
                fragment.collectBottombarHeight()
            }

            2 -> {
                fragment.collectFaceCapturePath()
            }

            3 -> {
                fragment.collectAnalyzeState()
            }

            4 -> {
                fragment.collectFailedMessage()
            }

            5 -> {
                fragment.collectIdentityCardPreview()
            }

            else -> {
                // Event and state collection starts each time the view reaches STARTED and is
                // cancelled when it drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 22))
            }
        }
    }
}
