package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.safearea.SystemStateViewModel

/**
 * Each id picks one job for the fragment. Ids 0 and 1 collect the view model's selectedItems and
 * items, 2 runs them while the view is STARTED, 3 and 4 run the view model's onRefresh/onLoadMore,
 * and 5 registers a listener. Any other id, including negative ones, falls
 * through to the bottom-padding listener.
 */
internal class GroupMemberRemoveCollector(
    private val id: Int,
    private val fragment: GroupMemberRemoveFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form FragmentTaskContinuation 6 launches it in: (fragment, completion, id). */
    constructor(fragment: GroupMemberRemoveFragment, completion: kotlin.coroutines.Continuation<*>?, id: Int) : this(id, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        when (id) {
            // The ticked rows: done count/enabled and the horizontal list (GroupMemberRemoveSelectionCollector 0).
            0 -> fragment.getGroupViewModel().selectedItems.collect(GroupMemberRemoveSelectionCollector(0, fragment))
            // The member rows of the vertical list (GroupMemberRemoveSelectionCollector 1).
            1 -> fragment.getGroupViewModel().items.collect(GroupMemberRemoveSelectionCollector(1, fragment))
            // Ids 0 and 1 run while the view is STARTED (FragmentTaskContinuation 6 launches them).
            2 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 6))
            3 -> {
                fragment.getGroupViewModel().onRefresh?.invoke()
                // The refresh indicator is finished even when onRefresh is null.
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            4 -> {
                fragment.getGroupViewModel().onLoadMore?.invoke()
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
            5 -> {
                val viewModel = fragment.systemStateViewModel.value as SystemStateViewModel
                viewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            else -> {
                val viewModel = fragment.systemStateViewModel.value as SystemStateViewModel
                // The 10 dp padding is converted with this context's density, so at density 3.0 it
                // becomes 30 px.
                viewModel.setListener4ViewPaddingBottom(
                    fragment.binding.bottomBar,
                    dpToPx(10, fragment.requireContext())
                )
            }
        }
    }
}
