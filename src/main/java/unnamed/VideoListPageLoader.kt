package unnamed

import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * DispatchTask (its VideoListFragment case) launches `new VideoListPageLoader(fragment, items, flag, null)` in the
 * fragment's lifecycle scope after a list change: (fragment, list, isNeedScroll, completion) -> [applyPageChangeAndResync].
 * (Two uncalled paging functions of another version that stood in this file are in VideoListPageLoaderOtherVersion.kt.)
 */
class VideoListPageLoader(
    private val fragment: VideoListFragment,
    private val list: List<*>,
    private val isNeedScroll: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.applyPageChangeAndResync(list, isNeedScroll)
    }
}

private suspend fun VideoListFragment.applyPageChangeAndResync(list: List<*>, isNeedScroll: Boolean) {
    // 仅在置顶或尚未选中页面且有数据时回到第一页
    if (isTop || (currentSelectedPosition == -1 && list.isNotEmpty())) {
        isTop = false
        // 重置置顶项
        delay(20)
        binding.viewPager.setCurrentItem(0, false)
        if (isNeedScroll) {
            currentSelectedPosition = 0
            delay(20)
            resumeCurrentPage()
        }
    }
    // This runs whether or not the pager was reset.
    syncPullGestureGateState()
}
