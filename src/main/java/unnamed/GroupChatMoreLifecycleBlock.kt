package unnamed

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Block that the group chat settings screen repeats each time its view reaches STARTED. [index] 0
 * launches the two padding listeners (collector cases 0 and 1); any other index launches the
 * state collectors (cases 3 to 13). Each case runs in its own child coroutine, since a collect
 * suspends until its flow ends.
 */
class GroupChatMoreLifecycleBlock(private val fragment: GroupChatMoreFragment, private val index: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cases = if (index == 0) 0..1 else 3..13
        for (case in cases) {
            scope.launch { GroupChatMoreCollector(fragment, case).invoke(this) }
        }
    }
}
