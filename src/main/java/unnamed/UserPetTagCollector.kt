package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valrera.petpal.ui_feature.user.UserPetTagFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * type 0, 1 and 2 pick one tag section. Any other value is the started block: it runs FragmentTaskContinuation 23,
 * which launches types 0 to 2, while the view is STARTED.
 */
class UserPetTagCollector(
    private val fragment: UserPetTagFragment,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java hub FragmentTaskContinuation constructs it with: (fragment, completion, type). */
    constructor(fragment: UserPetTagFragment, completion: Continuation<*>?, type: Int) : this(fragment, type)

    /** Run as the suspend block the hub launches. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        when (type) {
            0 -> {
                fragment.collectPetTagTitle()
            }

            1 -> {
                fragment.collectPetPersonaTags()
            }

            2 -> {
                fragment.collectPetRreTags()
            }

            else -> {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return. The call suspends until the view lifecycle is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 23))
            }
        }
    }
}
