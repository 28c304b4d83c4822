package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.dpToPx
import kotlinx.coroutines.flow.collectLatest

/**
 * Each id picks one job for the fragment. Ids 0 and 1 collect flows, 2 collects theme state, 3 and
 * 4 run a single action, and 5 registers a listener. Any other id, including negative ones, falls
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
            0 -> {
                val viewModel = fragment.getGroupViewModel()
                viewModel.getInstallStateFlow().collect { memberCount ->
                    fragment.updateSelectedCount(memberCount)
                }
            }
            1 -> {
                val viewModel = fragment.getGroupViewModel()
                viewModel.getProgressStateFlow().collect { isRemoving ->
                    fragment.binding.lavLoading.isVisible = isRemoving
                    // This runs on every emission, including those that hide the view.
                    fragment.binding.lavLoading.playAnimation()
                }
            }
            2 -> {
                // Collection restarts each time the view reaches STARTED. collectLatest drops an
                // unfinished update when a newer state arrives.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fragment.systemStateViewModel.collectLatest { state ->
                        val themeColors = getThemeColors(state.resolveIsDark(), state.currentColorScheme)
                        // When no colors resolve, the current colors stay as they are.
                        if (themeColors != null) {
                            fragment.binding.clGroupRemoveMember.updateColors(themeColors)
                            fragment.binding.lavLoading.updateColor(themeColors)
                        }
                    }
                }
            }
            3 -> {
                fragment.getGroupViewModel().refreshAction?.invoke()
                // The refresh indicator is finished even when refreshAction is null.
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            4 -> {
                fragment.getGroupViewModel().loadMoreAction?.invoke()
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
            5 -> {
                val viewModel = fragment.systemStateViewModel
                viewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            else -> {
                val viewModel = fragment.systemStateViewModel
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
