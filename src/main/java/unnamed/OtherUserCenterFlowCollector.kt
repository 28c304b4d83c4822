/*
 * Runs one of the fragment's collectors, chosen by index, as a suspend block. Indexes 0 to 10 each
 * call one collect function. Any other index reruns SuspendFragmentJob, built with 26, each time
 * the view lifecycle reaches STARTED. The CoroutineScope argument is ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment

class OtherUserCenterFlowCollector(
    private val fragment: OtherUserCenterEnterFragment,
    private val index: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: OtherUserCenterEnterFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = invoke()


    /**
     * This suspends for as long as the chosen call does, and with repeatOnLifecycle it returns
     * only once the view lifecycle is destroyed.
     */
    suspend fun invoke() {
        when (index) {
            0 -> fragment.collectPetList()
            1 -> fragment.collectBlackStatus()
            2 -> fragment.collectTopbarHeight()
            3 -> fragment.collectFollowQty()
            4 -> fragment.collectLikeQty()
            5 -> fragment.collectFanQty()
            6 -> fragment.collectAvatarUrl()
            7 -> fragment.collectNickName()
            8 -> fragment.collectPersona()
            9 -> fragment.collectIsFemale()
            10 -> fragment.collectFollowedRelation()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 26))
        }
    }
}
