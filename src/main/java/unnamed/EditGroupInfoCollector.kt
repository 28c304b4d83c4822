/*
 * Runs one of the edit-group screen's setup actions, chosen by caseIndex. Indexes 0 and 1 attach
 * top and bottom padding listeners to root45, and indexes 3 to 8 each call one of the fragment's
 * collect functions. Index 2 and every other index run an EditGroupInfoLifecycleBlock while the
 * view lifecycle is active.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class EditGroupInfoCollector(
    private val fragment: EditGroupInfoFragment,
    // Not used by the block itself; callers pass null.
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val minActiveState = Lifecycle.State.STARTED
        when (caseIndex) {
            0 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.root45)
            1 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.root45)
            // repeatOnLifecycle suspends until the view lifecycle is destroyed. It starts the
            // block each time the lifecycle reaches STARTED and cancels it when the lifecycle
            // drops below. Index 2 runs block case 0, and any index outside 0 to 8, negative ones
            // included, runs case 1.
            2 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                minActiveState,
                EditGroupInfoLifecycleBlock(fragment, null, 0),
            )

            3 -> fragment.collectGroupAvatar()
            4 -> fragment.collectGroupName()
            5 -> fragment.collectGroupIntro()
            6 -> fragment.collectGroupCategory()
            7 -> fragment.collectReadOnlyState()
            8 -> fragment.collectShowAvatarCardState()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                minActiveState,
                EditGroupInfoLifecycleBlock(fragment, null, 1),
            )

        }
    }
}
