/*
 * Acts as a coroutine body for the feed waterfall fragment, where an integer variant picks one
 * job. Variants 0 to 4 run one of five flow collectors. Variant 5 runs a nested task under
 * repeatOnLifecycle. Variant 6 handles a refresh, and any other value handles load-more.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import unnamed.FragmentCoroutineTask as BreedLifeStageLambda

class FeedFlowCollector(
    private val fragment: FeedWaterFallFlowFragment,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: FeedWaterFallFlowFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    // variant picks which of the fragment's collectors or list actions runs
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> fragment.collectPostList()
            1 -> fragment.collectIsEmpty()
            2 -> fragment.collectSoftKeyboardHeight()
            3 -> fragment.collectIsBottom()
            4 -> fragment.collectTopTabBarHeight()
            // Starts the nested task each time the view lifecycle reaches STARTED and cancels it
            // below STARTED. The call suspends until that lifecycle is destroyed.
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BreedLifeStageLambda(fragment, null, 29)
            )
            // Refresh clears the bottom flag, tells the listener with the fragment TAG and ends
            // the swipe layout's refresh state.
            6 -> {
                fragment.feedUiViewModel.setBottom(false)
                fragment.feedUiViewModel.listener?.on06RefreshList(fragment.TAG)
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            else -> {
                fragment.feedUiViewModel.listener?.on06LoadMoreList(fragment.TAG)
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
        }
    }
}
