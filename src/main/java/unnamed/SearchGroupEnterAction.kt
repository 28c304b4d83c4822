package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.showSoftKeyboard
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile

/**
 * actionIndex picks one step; 0 to 3 each have their own step and every other value falls through
 * to the bottom-height listener.
 */
internal class SearchGroupEnterAction(private val fragment: SearchGroupEnterFragment, private val actionIndex: Int) {
    public suspend fun run() {
        when (actionIndex) {
            0 -> {
                delay(500)
                fragment.binding.etSearch.showSoftKeyboard()
            }
            1 -> {
                fragment.collectFilteredConversations()
            }
            2 -> {
                // Collection restarts each time the view reaches STARTED and is cancelled below
                // it.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Leading empty lists are skipped; once a non-empty list arrives, later empty
                    // ones still pass. A newer list cancels an unfinished onGroupsUpdated.
                    fragment.conversationRepository.groupsAsFlow.dropWhile { it.isEmpty() }.collectLatest { fragment.onGroupsUpdated(it) }
                }
            }
            3 -> {
                fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            else -> {
                fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom, 20)
            }
        }
    }
}
