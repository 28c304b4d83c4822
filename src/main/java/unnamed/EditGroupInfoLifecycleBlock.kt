package unnamed

import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Block that the edit-group-info screen repeats each time its view reaches STARTED. [caseIndex] 0
 * launches the two padding listeners (collector cases 0 and 1); any other index launches the
 * field collectors (cases 3 to 8), each in its own child coroutine.
 */
class EditGroupInfoLifecycleBlock(
    private val fragment: EditGroupInfoFragment,
    // Not used by the block itself; callers pass null.
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cases = if (caseIndex == 0) 0..1 else 3..8
        for (case in cases) {
            scope.launch { EditGroupInfoCollector(fragment, null, case).invoke(this) }
        }
    }
}
