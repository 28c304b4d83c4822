/*
 * Thin suspend wrappers that hand a UserListFragment's flow collection, its lifecycle-bound job
 * and its pull-to-refresh actions back to the fragment and its UI view model.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.core.UserListFragment
import unnamed.FragmentTaskContinuation as FetchPreviewFunction

class UserListLoader(
    private val fragment: UserListFragment,
) {
    suspend fun loadUserList() {
        fragment.collectUserList()
    }

    suspend fun loadIsEmpty() {
        fragment.collectIsEmpty()
    }

    suspend fun loadSoftKeyboardHeight() {
        fragment.collectSoftKeyboardHeight()
    }

    suspend fun loadIsBottom() {
        fragment.collectIsBottom()
    }

    /**
     * FetchPreviewFunction is an import alias of FragmentTaskContinuation.
     */
    suspend fun repeatOnStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FetchPreviewFunction(fragment, null, 22)
        )
    }

    suspend fun refreshList() {
        // The bottom flag is cleared before the refresh request goes out.
        fragment.userListUiViewModel.setBottom(false)
        fragment.userListUiViewModel.listener?.on16RefreshList(fragment.TAG)
        // The safe call skips only the listener, so the refresh state ends even with no listener
        // set.
        fragment.binding.swipeRefreshLayout.finishRefresh()
    }

    suspend fun loadMoreList() {
        // Unlike refreshList, this leaves the bottom flag as it is.
        fragment.userListUiViewModel.listener?.on16LoadMoreList(fragment.TAG)
        fragment.binding.swipeRefreshLayout.finishLoadMore()
    }
}
