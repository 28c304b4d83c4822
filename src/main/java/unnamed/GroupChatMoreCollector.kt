/*
 * A suspend function object that GroupChatMoreFragment launches once for each index, so each
 * instance runs exactly one long-lived job. Indices 0 and 1 attach top and bottom padding
 * listeners to the same root view. Index 2 runs GroupChatMoreLifecycleBlock 0 under the view
 * lifecycle, and indices 3 to 13 each run one of the fragment's collectors. Every other index runs
 * block 1.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Coroutine blocks launched by [GroupChatMoreFragment], chosen by [index].
 */
class GroupChatMoreCollector(private val fragment: GroupChatMoreFragment, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            when (index) {
                0 -> {
                    // Indices 0 and 1 pass the same root45 view, one for the top inset and one for
                    // the bottom.
                    fragment.systemStateViewModel.setListener4ViewPaddingTop(
                        fragment.binding.root45,
                    )
                }

                1 -> {
                    fragment.systemStateViewModel.setListener4ViewPaddingBottom(
                        fragment.binding.root45,
                    )
                }

                2 -> {
                    // repeatOnLifecycle restarts the block each time the view lifecycle reaches
                    // STARTED and cancels it below that state. It returns only once the lifecycle
                    // is destroyed.
                    fragment.viewLifecycleOwner.repeatOnLifecycle(
                        Lifecycle.State.STARTED,
                        GroupChatMoreLifecycleBlock(fragment, 0),
                    )
                }

                3 -> {
                    // Indices 3 to 13 each call one fragment collector and suspend until it
                    // returns.
                    fragment.collectGroupManagementVisible()
                }

                4 -> {
                    fragment.collectVipUpgradeVisible()
                }

                5 -> {
                    fragment.collectGroupName()
                }

                6 -> {
                    fragment.collectGroupDescription()
                }

                7 -> {
                    fragment.collectGroupTag()
                }

                8 -> {
                    fragment.collectGroupAvatarUrl()
                }

                9 -> {
                    fragment.collectMemberCount()
                }

                10 -> {
                    fragment.collectMemberList()
                }

                11 -> {
                    fragment.collectIsDisturbFree()
                }

                12 -> {
                    fragment.collectIsTopChat()
                }

                13 -> {
                    fragment.collectDeleteAndQuitVisible()
                }

                else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    GroupChatMoreLifecycleBlock(fragment, 1),
                )
            }
    }

}
