package unnamed

// Moved verbatim from SearchGroupEnterAction.kt: case 2, written against another version of
// SearchGroupEnterFragment (conversationRepository and onGroupsUpdated exist nowhere in this tree).
// This file STAYS OUT of the build.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile

private suspend fun runCase2(fragment: SearchGroupEnterFragment) {
        when (2) {
            2 -> {
                // Collection restarts each time the view reaches STARTED and is cancelled below
                // it.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Leading empty lists are skipped; once a non-empty list arrives, later empty
                    // ones still pass. A newer list cancels an unfinished onGroupsUpdated.
                    fragment.conversationRepository.groupsAsFlow.dropWhile { it.isEmpty() }.collectLatest { fragment.onGroupsUpdated(it) }
                }
            }
        }
}
