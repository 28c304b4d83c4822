/*
 * Runs one fragment setup step, chosen by actionIndex, as a suspending call. Index 0 waits 500 ms
 * before showing the soft keyboard on the search field. Index 1 collects filtered conversations,
 * and index 3 registers the top view with the system state.
 */
package unnamed

import com.valrera.petpal.os.fast.showSoftKeyboard
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment
import kotlinx.coroutines.delay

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
            // Case 2 (another version's conversationRepository.groupsAsFlow and onGroupsUpdated,
            // which this SearchGroupEnterFragment does not have) stands in
            // SearchGroupEnterActionOtherVersion.kt. Nothing to run.
            2 -> Unit
            3 -> {
                fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            else -> {
                // Every index not matched above lands here, including negatives and values above
                // 3, registering the bottom view with 20.
                fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom, 20)
            }
        }
    }
}
