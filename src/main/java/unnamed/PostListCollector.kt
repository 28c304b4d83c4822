/*
 * Runs one PostFragment action picked by caseIndex: indexes 0 to 4 start the fragment's own
 * collectors, 5 runs a FragmentTaskContinuation while the view is started, 6 handles
 * pull-to-refresh and any other index handles load-more.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.core.PostFragment

class PostListCollector(private val fragment: PostFragment, private val caseIndex: Int) {

    suspend fun execute() {
        when (this.caseIndex) {
            0 -> {
                fragment.collectPostList()
            }
            1 -> {
                fragment.collectIsEmpty()
            }
            2 -> {
                fragment.collectSoftKeyboardHeight()
            }
            3 -> {
                fragment.collectIsBottom()
            }
            4 -> {
                fragment.collectTopTabBarHeight()
            }
            5 -> {
                // repeatOnLifecycle suspends until the view lifecycle is destroyed, starting the
                // block each time it reaches STARTED and cancelling it when it drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 4))
            }
            6 -> {
                fragment.postUiViewModel.setBottom(false)
                // With a null listener, no reload is requested, but the refresh indicator still
                // finishes.
                fragment.postUiViewModel.listener?.on09RefreshList(fragment.TAG)
                fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            else -> {
                fragment.postUiViewModel.listener?.on09LoadMoreList(fragment.TAG)
                fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
        }
    }
}
