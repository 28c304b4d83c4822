/*
 * Turns a case number into one coroutine body for BlacklistFragment. These bodies set padding
 * listeners on the blacklist root, run lifecycle-bound repeat blocks, or collect the blacklist
 * view model's flows. The companion's block wraps an instance as a suspend CoroutineScope lambda,
 * so each launch runs one case.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.BlacklistFragment
import kotlinx.coroutines.CoroutineScope

// One coroutine body of BlacklistFragment, chosen by caseId.
class BlacklistFragmentCoroutine(
    private val caseId: Int,
    private val fragment: BlacklistFragment,
) {

    /**
     * Any caseId outside 0–6 falls to the else branch, so an unknown id runs lifecycle block 2
     * rather than failing.
     */
    suspend operator fun invoke() = when (caseId) {
        0 -> {
            fragment.systemStateViewModel.setListener4ViewPaddingTop(
                fragment.binding.rootBlacklist,
            )
        }

        1 -> {
            fragment.systemStateViewModel.setListener4ViewPaddingBottom(
                fragment.binding.rootBlacklist,
            )
        }

        2 -> {
            // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
            // when the view drops below that state.
            fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BlacklistLifecycleBlock(fragment, 0),
            )
        }

        3 -> {
            // collect suspends until the flow completes or the coroutine is cancelled.
            fragment.blacklistUIViewModel.blacklistList.collect(
                BlacklistCollector(
                    fragment,
                    0
                )
            )
        }

        4 -> {
            fragment.blacklistUIViewModel.isEmpty.collect(
                BlacklistCollector(
                    fragment,
                    1
                )
            )
        }

        5 -> {
            fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BlacklistLifecycleBlock(fragment, 1),
            )
        }

        6 -> {
            fragment.blacklistUIViewModel.isBottom.collect(BlacklistCollector(fragment, 2))
        }

        else -> {
            fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BlacklistLifecycleBlock(fragment, 2),
            )
        }

    }

    companion object {
        /** The block BlacklistFragment launches for caseId, as a suspend CoroutineScope function for BuildersKt.launch. */
        @JvmStatic
        fun block(fragment: BlacklistFragment, caseId: Int): suspend CoroutineScope.() -> Unit = { BlacklistFragmentCoroutine(caseId, fragment)() }
    }
}
