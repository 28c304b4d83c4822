/*
 * Suspend lambda that runs one of the like-message list fragment's view jobs, chosen by id:
 * finishing load-more or refresh, setting a top-padding listener, starting list, empty-state and
 * has-more collection, or running a load coroutine on the view lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class LikeMessageListFragmentLambda(
    private val fragment: LikeMessageListFragment,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                // The listener may be null; the load-more indicator is finished either way so it
                // never stays spinning.
                this.fragment.likeMessageListUiViewModel.onLoadMoreListListener?.invoke()
                this.fragment.binding.swipeRefreshLayout.finishLoadMore()
            }
            1 -> {
                this.fragment.likeMessageListUiViewModel.onRefreshListListener?.invoke()
                this.fragment.binding.swipeRefreshLayout.finishRefresh()
            }
            2 -> this.fragment.systemStateViewModel.setListener4ViewPaddingTop(this.fragment.binding.root34)
            3 -> this.fragment.collectLikeMessageList()
            4 -> this.fragment.collectIsEmpty()
            5 -> {
                // repeatOnLifecycle runs the block each time the view reaches STARTED, cancels it
                // on stop and suspends until the lifecycle is destroyed.
                this.fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED, LikeMessageLoadCoroutine(this.fragment, null, 0))
            }
            6 -> this.fragment.collectHasMore()
            else -> {
                this.fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED, LikeMessageLoadCoroutine(this.fragment, null, 1))
            }
        }
    }
}
