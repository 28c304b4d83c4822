/*
 * Runs one action of the group members fragment, chosen by kind, so that a single class serves
 * every launched block. Kinds 0 and 1 attach top or bottom padding listeners to the root view.
 * Kinds 2 and 6 run a ScopedLaunchCoroutine each time the view lifecycle reaches STARTED. Kinds 3
 * to 5 collect the count, list and has-more flows into a GroupMembersCollector. Kind 7 refreshes,
 * and any other kind loads more.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GroupMembersRoutine(
    private val kind: Int,
    private val fragment: GroupMembersFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The form ScopedLaunchCoroutine launches it in: (fragment, completion, kind). */
    constructor(fragment: GroupMembersFragment, completion: Continuation<*>?, kind: Int) : this(kind, fragment)

    /**
     * The scope argument is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.rootMembers)
            1 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.rootMembers)
            2 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ScopedLaunchCoroutine(fragment, null, 0))
            3 -> fragment.viewModel().memberCount.collect(GroupMembersCollector(fragment, 0))
            4 -> fragment.viewModel().memberList.collect(GroupMembersCollector(fragment, 1))
            5 -> fragment.viewModel().hasMore.collect(GroupMembersCollector(fragment, 2))
            6 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ScopedLaunchCoroutine(fragment, null, 1))
            7 -> {
                fragment.viewModel().onRefreshListListener?.invoke()
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            else -> {
                fragment.viewModel().onLoadMoreListListener?.invoke()
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
        }
    }
}
